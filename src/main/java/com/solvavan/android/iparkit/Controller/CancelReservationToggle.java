/*
 * One-argument Kotlin function taking a Boolean, bound to a CancelReservationActivity and a
 * Reservation. Type 0 passes the unboxed flag to loadScreen$lambda$1 and any other type passes it
 * to onCancelConfirmed; that method's result is returned.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Model.Reservation;

import kotlin.jvm.functions.Function1;

public final class CancelReservationToggle implements Function1 {
    // which of the shared lambda bodies to run
    public final int type;
    public final CancelReservationActivity activity;
    public final Reservation reservation;

    public CancelReservationToggle(CancelReservationActivity activity, Reservation reservation, int i) {
        type = i;
        this.activity = activity;
        this.reservation = reservation;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        // Because of the unboxing here, a null argument throws NullPointerException instead of
        // reaching either method.
        boolean booleanValue = (Boolean) obj;
        switch (type) {
            case 0:
                return CancelReservationActivity.loadScreen$lambda$1(activity, reservation, booleanValue);
            default:
                return CancelReservationActivity.onCancelConfirmed(activity, reservation, booleanValue);
        }
    }
}
