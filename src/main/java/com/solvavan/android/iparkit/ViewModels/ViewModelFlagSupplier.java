/*
 * Returns one boolean check from one of three view model types as a no-argument Kotlin function.
 * Variant picks the model class and the check, and the primitive result is boxed to Boolean when
 * returned.
 */
package com.solvavan.android.iparkit.ViewModels;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelFlagSupplier implements Function0 {
    public final ViewModel model;
    public final int variant;
    
    public ViewModelFlagSupplier(ViewModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        boolean value;
        // Variant 2, or any value other than 0 and 1, assumes the model is an
        // LPRAddPlateViewModel.
        switch (variant) {
            case 0: value = GuestPaymentViewModel$1.isCardFormValid((GuestPaymentViewModel) model); break;
            case 1: value = HourlyEditPlateViewModel$1.isFormValid((HourlyEditPlateViewModel) model); break;
            default: value = LPRAddPlateViewModel$1.isFormValid((LPRAddPlateViewModel) model); break;
        }
        return value;
    }
}
