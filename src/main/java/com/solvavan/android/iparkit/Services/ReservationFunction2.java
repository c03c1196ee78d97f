/*
 * Adapts a stored id into a Function2 over a Boolean and a Garages value, returning the result of
 * ReservationService's booking or guest-booking handler as chosen by callbackType.
 */
package com.solvavan.android.iparkit.Services;

import com.solvavan.android.iparkit.Model.Garages;

import kotlin.jvm.functions.Function2;

public final class ReservationFunction2 implements Function2 {
    public final String id;
    public final int callbackType;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.callbackType) {
            case 0:
                // Unboxing throws NullPointerException if the first argument is null; only 0 picks
                // this branch.
                return ReservationService.onBookingGarageLoaded(this.id, ((Boolean) obj).booleanValue(), (Garages) obj2);
            default:
                return ReservationService.onGuestBookingGarageLoaded(this.id, ((Boolean) obj).booleanValue(), (Garages) obj2);
        }
    }

    public ReservationFunction2(String str, int i) {
        this.callbackType = i;
        this.id = str;
    }
}
