/*
 * Two-argument Kotlin function that merges a Boolean with a second value, using variant to pick
 * both the combine helper and the second argument's expected type.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome;

import com.solvavan.android.iparkit.Model.Reservation;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ReservationResultCombiner implements Function2 {
    public final int variant;
    
    public ReservationResultCombiner(int variant) { this.variant = variant; }
    
    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            // Variant 0 expects an ArrayList as the second argument; any other variant expects a
            // Reservation.
            case 0: return ExpressPassViewModel$refreshCredits$1.combine((Boolean) first, (ArrayList) second);
            default: return ReservationViewModel$1$3.combine((Boolean) first, (Reservation) second);
        }
    }
}
