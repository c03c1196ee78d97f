/*
 * Two-argument Kotlin function that renders guest payment content. At construction it captures a
 * GuestPayment screen, two strings, a Garages value and a GuestPlateInfo. invoke receives a
 * Compose Composer and an int and calls one of two static content methods with the captured values
 * followed by those two arguments. Both branches take exactly the same parameters, so the action
 * only selects which content method runs.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.Model.GuestPlateInfo;

import kotlin.jvm.functions.Function2;

public final class GuestPaymentComposeContent implements Function2 {
    public final int action;
    public final GuestPayment guestPayment;
    /**
     * Always passed immediately after the screen, ahead of garages; swapping it with secondValue
     * would silently hand the strings to the wrong parameters.
     */
    public final String firstValue;
    public final Garages garages;
    public final String secondValue;
    public final GuestPlateInfo plateInfo;

    public GuestPaymentComposeContent(GuestPayment guestPayment, String str, Garages garages, String str2, GuestPlateInfo guestPlateInfo, int i) {
        this.action = i;
        this.guestPayment = guestPayment;
        this.firstValue = str;
        this.garages = garages;
        this.secondValue = str2;
        this.plateInfo = guestPlateInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            // Casts happen inside each case, but both cases cast to the same types, so the
            // argument requirements do not depend on the action.
            case 0:
                return GuestPayment.setupRefs$lambda$26(this.guestPayment, this.firstValue, this.garages, this.secondValue, this.plateInfo, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return GuestPayment.showLoading$lambda$18$lambda$17(this.guestPayment, this.firstValue, this.garages, this.secondValue, this.plateInfo, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
