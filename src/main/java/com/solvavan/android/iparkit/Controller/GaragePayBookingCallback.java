/*
 * Two-argument Kotlin function used in the reservation booking flow. It captures a
 * GaragePayReservation screen, a Bundle and a Reservation at construction. invoke receives a
 * Boolean and a Garages value and passes all five to one of three static booking handlers chosen
 * by the action. The captured values are passed first in a fixed order, followed by the two call
 * arguments.
 */
package com.solvavan.android.iparkit.Controller;

import android.os.Bundle;

import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.Model.Reservation;

import kotlin.jvm.functions.Function2;

public final class GaragePayBookingCallback implements Function2 {
    public final int action;
    public final GaragePayReservation garagePayReservation;
    /**
     * Passed through to the handler as is; this class never reads it or changes it.
     */
    public final Bundle bundle;
    public final Reservation reservation;

    public GaragePayBookingCallback(GaragePayReservation garagePayReservation, Bundle bundle, Reservation reservation, int i) {
        this.action = i;
        this.garagePayReservation = garagePayReservation;
        this.bundle = bundle;
        this.reservation = reservation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        // Both arguments are cast before the switch, so a wrong type or a null Boolean fails no
        // matter which action is set.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Garages garages = (Garages) obj2;
        switch (i) {
            case 0:
                return GaragePayReservation$bookGooglePayReservation$2.invoke$lambda$9(this.garagePayReservation, this.bundle, this.reservation, booleanValue, garages);
            case 1:
                return GaragePayReservation.proceedBooking$lambda$24(this.garagePayReservation, this.bundle, this.reservation, booleanValue, garages);
            // Any action other than 0 and 1, for example 2, calls proceedBooking$lambda$27.
            default:
                return GaragePayReservation.proceedBooking$lambda$27(this.garagePayReservation, this.bundle, this.reservation, booleanValue, garages);
        }
    }
}
