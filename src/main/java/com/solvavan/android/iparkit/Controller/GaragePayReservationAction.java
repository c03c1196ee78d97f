/*
 * Three-argument Kotlin function bound to one GaragePayReservation screen. invoke casts its
 * arguments to a Boolean, a Reservation and a String, then forwards them with the screen to one of
 * four static booking result handlers chosen by the action. Actions 0 and 1 reach handlers in the
 * Google Pay and standard booking paths, and the rest reach proceedBooking handlers.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Model.Reservation;

import kotlin.jvm.functions.Function3;

public final class GaragePayReservationAction implements Function3 {
    public final int action;
    public final GaragePayReservation garagePayReservation;

    public GaragePayReservationAction(GaragePayReservation garagePayReservation, int i) {
        this.action = i;
        this.garagePayReservation = garagePayReservation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.action;
        // All three casts happen before the switch, so mismatched argument types fail before any
        // handler is selected. Only the Boolean is unboxed, so it alone must be non-null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Reservation reservation = (Reservation) obj2;
        String str = (String) obj3;
        switch (i) {
            case 0:
                return GaragePayReservation$bookGooglePayReservation$2.invoke$lambda$10(this.garagePayReservation, booleanValue, reservation, str);
            case 1:
                return GaragePayReservation$bookReservation$2.invoke$lambda$15(this.garagePayReservation, booleanValue, reservation, str);
            case 2:
                return GaragePayReservation.proceedBooking$lambda$25$lambda$18(this.garagePayReservation, booleanValue, reservation, str);
            // Covers action 3 and any other value outside 0 to 2.
            default:
                return GaragePayReservation.proceedBooking$lambda$26$lambda$21(this.garagePayReservation, booleanValue, reservation, str);
        }
    }
}
