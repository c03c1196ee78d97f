/*
 * Captures every argument of a selectable-vehicle composable: a modifier, a number, text, two
 * flags, a callback and two int values. When invoked as a Function2 with a Composer and an int, it
 * replays them through UpdateDefaultVehiclePopupKt. It has no kind, so every invocation calls the
 * same target.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateVehicleComposable implements Function2 {
    public final Modifier modifier;
    public final int number;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 callback;
    public final int changed;
    public final int defaults;

    /**
     * The constructor order differs from both the field order and the target's argument order. The
     * three ints come first and the flags last, so callers must match this signature by position.
     */
    public UpdateVehicleComposable(int number, int changed, int defaults, Modifier modifier, String text, Function0 callback, boolean firstFlag, boolean secondFlag) {
        this.modifier = modifier;
        this.number = number;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The per-call int is unboxed from a Number before it is appended after the Composer.
        int intValue = ((Number) obj2).intValue();
        return UpdateDefaultVehiclePopupKt.selectableVehicleBridge(this.modifier, this.number, this.text, this.firstFlag, this.secondFlag, this.callback, this.changed, this.defaults, (Composer) obj, intValue);
    }
}
