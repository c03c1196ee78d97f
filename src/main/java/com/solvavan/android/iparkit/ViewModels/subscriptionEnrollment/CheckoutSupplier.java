/*
 * Supplies a value with no model attached: each invoke makes one of two static calls, picked by
 * variant, and returns that call's result unchanged.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment;

import kotlin.jvm.functions.Function0;

public final class CheckoutSupplier implements Function0 {
    public final int variant; // 0=isSmsOptedIn, other=initialValue
    
    public CheckoutSupplier(int variant) { this.variant = variant; }
    
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: return CheckoutViewModel$2.isSmsOptedIn();
            default: return RentalDetailsViewModel.initialValue();
        }
    }
}
