/*
 * Exposes two static result handlers of GaragePayReservation as a Kotlin Function2 that takes a
 * Boolean and a Garages value. Kind 0 forwards to onPromoPricesChecked and any other kind to
 * onPriceUpdated, with the captured reservation passed first.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Model.Garages;

import kotlin.jvm.functions.Function2;

public final class GaragePayResultLambda implements Function2 {
    public final int kind;
    public final GaragePayReservation reservation;

    public GaragePayResultLambda(GaragePayReservation reservation, int kind) {
        this.kind = kind;
        this.reservation = reservation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return GaragePayReservation.onPromoPricesChecked(this.reservation, ((Boolean) p1).booleanValue(), (Garages) p2);
            default:
                return GaragePayReservation.onPriceUpdated(this.reservation, ((Boolean) p1).booleanValue(), (Garages) p2);
        }
    }
}
