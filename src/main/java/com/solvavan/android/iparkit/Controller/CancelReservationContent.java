/*
 * Compose two-argument function that carries a CancelReservationActivity and the Reservation to
 * show. invoke casts its Composer and int, then passes all four values to getAlertTitle for type 0
 * or to alertContent otherwise.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Model.Reservation;

import kotlin.jvm.functions.Function2;

public final class CancelReservationContent implements Function2 {
    // which of the shared lambda bodies to run
    public final int type;
    public final CancelReservationActivity activity;
    public final Reservation reservation;

    public CancelReservationContent(CancelReservationActivity activity, Reservation reservation, int i) {
        type = i;
        this.activity = activity;
        this.reservation = reservation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the switch, so a non-Composer first argument or a null second
        // argument throws whichever branch the type selects.
        int type = this.type;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        switch (type) {
            case 0:
                return CancelReservationActivity.getAlertTitle(activity, reservation, composer, iIntValue);
            default:
                return CancelReservationActivity.alertContent(activity, reservation, composer, iIntValue);
        }
    }
}
