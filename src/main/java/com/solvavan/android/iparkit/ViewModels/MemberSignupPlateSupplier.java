/*
 * Exposes a MemberSignupPlateViewModel as a no-argument Kotlin function whose result depends on
 * variant: 0 calls isFormValid, 1 calls getPlateText, and any other value calls getPlateState.
 */
package com.solvavan.android.iparkit.ViewModels;

import kotlin.jvm.functions.Function0;

public final class MemberSignupPlateSupplier implements Function0 {
    public final MemberSignupPlateViewModel model;
    public final int variant;
    
    public MemberSignupPlateSupplier(MemberSignupPlateViewModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        Object result;
        // The selected call runs again on every invoke; no result is cached here.
        switch (variant) {
            case 0: result = MemberSignupPlateViewModel$1.isFormValid(model); break;
            case 1: result = MemberSignupPlateViewModel$3.getPlateText(model); break;
            default: result = MemberSignupPlateViewModel$4.getPlateState(model); break;
        }
        return result;
    }
}
