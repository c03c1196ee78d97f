/*
 * Unary Kotlin function that casts its argument to Boolean and returns
 * ReservationViewModel.mapFlag applied to it.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome;

import kotlin.jvm.functions.Function1;

public final class ReservationFlagMapper implements Function1 {

    @Override
    public final Object invoke(Object flag) {
        return ReservationViewModel.mapFlag((Boolean) flag);
    }
}
