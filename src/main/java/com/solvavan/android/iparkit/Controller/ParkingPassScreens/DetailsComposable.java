/*
 * Wraps a vehicle-details composable call as a Kotlin Function2, so Compose can invoke it with a
 * Composer and an int. The stored number and text are passed through unchanged. Kind 0 uses the
 * hourly variant and any other kind uses the subscription variant.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DetailsComposable implements Function2 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    public final int number;
    public final String text;

    public DetailsComposable(int number, String text, int kind) {
        this.kind = kind;
        this.number = number;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument arrives as a boxed Number and is unboxed to an int before it is
        // passed to the target.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                return HourlyDetailsKt.showVehicleDetails(this.number, this.text, composer, intValue);
            default:
                return SubscriptionDetailsKt.showVehicleDetails(this.number, this.text, composer, intValue);
        }
    }
}
