/*
 * Exposes AddPlateViewModel values as a no-argument Kotlin function: variant 0 yields the plate
 * text, 1 the form state, and any other value isPlateValid.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment;

import kotlin.jvm.functions.Function0;

public final class AddPlateSupplier implements Function0 {
    public final AddPlateViewModel model;
    public final int variant;
    
    public AddPlateSupplier(AddPlateViewModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        Object result;
        // The order differs from the other plate suppliers, where 0 is the validity check, so
        // callers must pass the variant that matches this class.
        switch (variant) {
            case 0: result = AddPlateViewModel$1.getPlateText(model); break;
            case 1: result = AddPlateViewModel$2.getFormState(model); break;
            default: result = AddPlateViewModel.isPlateValid(model); break;
        }
        return result;
    }
}
