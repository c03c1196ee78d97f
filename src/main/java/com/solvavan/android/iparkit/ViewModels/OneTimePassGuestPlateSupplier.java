/*
 * Wraps OneTimePassGuestPlateViewModel as a no-argument Kotlin function whose result depends on
 * variant: 0 calls isFormValid, 1 calls getPlateText, and any other value calls getFormState.
 */
package com.solvavan.android.iparkit.ViewModels;

import kotlin.jvm.functions.Function0;

public final class OneTimePassGuestPlateSupplier implements Function0 {
    public final OneTimePassGuestPlateViewModel model;
    public final int variant;
    
    public OneTimePassGuestPlateSupplier(OneTimePassGuestPlateViewModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        Object result;
        // No result is cached; each invoke repeats the selected call on the held model.
        switch (variant) {
            case 0: result = OneTimePassGuestPlateViewModel$1.isFormValid(model); break;
            case 1: result = OneTimePassGuestPlateViewModel$3.getPlateText(model); break;
            default: result = OneTimePassGuestPlateViewModel$4.getFormState(model); break;
        }
        return result;
    }
}
