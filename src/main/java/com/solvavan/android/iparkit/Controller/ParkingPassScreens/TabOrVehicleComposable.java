/*
 * Shares one Function2 wrapper between the top tab row and the vehicle details composables. Both
 * take a modifier, an int, a third value and two int values, plus the Composer and the per-call
 * int that invoke supplies.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabOrVehicleComposable implements Function2 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    public final Modifier modifier;
    public final int number;
    /**
     * Typed only as Object because its type depends on kind: a Function1 for kind 0 and a String
     * for any other kind. The cast happens in invoke, so a mismatch fails at invocation, not at
     * construction.
     */
    public final Object value;
    public final int changed;
    public final int defaults;

    public TabOrVehicleComposable(Modifier modifier, int number, Object value, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.number = number;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        int i = this.number;
        Object obj3 = this.value;
        int i2 = this.changed;
        int i3 = this.defaults;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Kind 0 draws the tab row; every other kind draws vehicle details.
        switch (this.kind) {
            case 0:
                return TopTabRowKt.invokeTopTabRow(modifier, i, (Function1) obj3, i2, i3, composer, intValue);
            default:
                return VehicleDetailsKt.invokeVehicleDetails(modifier, i, (String) obj3, i2, i3, composer, intValue);
        }
    }
}
