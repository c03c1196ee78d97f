/*
 * Lets one no-argument Kotlin function read from any of four view model types, with the type and
 * the call chosen by variant: two popup form checks, a card check, or getRentalReturnTime2.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class ParkingMelsaRelSupplier implements Function0 {
    /**
     * Held as the ViewModel base type, so the variant must match its concrete class. Each case
     * casts it, and a mismatch throws ClassCastException on invoke.
     */
    public final ViewModel model;
    public final int variant;
    
    public ParkingMelsaRelSupplier(ViewModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        Object result;
        switch (variant) {
            case 0: result = AddNewVehiclePopupViewModel$1.isFormValid((AddNewVehiclePopupViewModel) model); break;
            case 1: result = AddPaymentPopupViewModel$1.isFormValid((AddPaymentPopupViewModel) model); break;
            case 2: result = OneTimePaymentViewModel.isCardValid((OneTimePaymentViewModel) model); break;
            default: result = RentalCarDetailsPopupViewModel.getRentalReturnTime2((RentalCarDetailsPopupViewModel) model); break;
        }
        return result;
    }
}
