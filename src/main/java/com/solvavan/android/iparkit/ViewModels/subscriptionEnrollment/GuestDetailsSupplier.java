/*
 * Reads guest email text, guest password text or payment validity as a no-argument Kotlin
 * function, casting the stored ViewModel to the class the variant needs.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class GuestDetailsSupplier implements Function0 {
    /**
     * Variants 0 and 1 require a GuestDetailsViewModel, and any other value a
     * GuestPaymentViewModel; a mismatch throws ClassCastException on invoke.
     */
    public final ViewModel model;
    public final int variant;
    
    public GuestDetailsSupplier(ViewModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        Object result;
        switch (variant) {
            case 0: result = GuestDetailsViewModel.getEmailText((GuestDetailsViewModel) model); break;
            case 1: result = GuestDetailsViewModel.getPasswordText((GuestDetailsViewModel) model); break;
            default: result = GuestPaymentViewModel.isPaymentValid((GuestPaymentViewModel) model); break;
        }
        return result;
    }
}
