/*
 * Returns MemberNewPaymentViewModel's isCardValid result for variant 0, or its isBankValid result
 * for any other value, as a no-argument Kotlin function.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment;

import kotlin.jvm.functions.Function0;

public final class MemberNewPaymentFlagSupplier implements Function0 {
    public final MemberNewPaymentViewModel model;
    public final int variant;
    
    public MemberNewPaymentFlagSupplier(MemberNewPaymentViewModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        // The primitive boolean is autoboxed to Boolean when returned as Object.
        boolean value;
        switch (variant) {
            case 0: value = MemberNewPaymentViewModel.isCardValid(model); break;
            default: value = MemberNewPaymentViewModel.isBankValid(model); break;
        }
        return value;
    }
}
