/*
 * Wraps one of two LPREditPlateActivity composable bodies as a Compose (Composer, Int) Function2
 * bound to one activity. Invoke casts its two arguments, and the mode chosen at construction
 * decides which static content method receives them.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SwitchedEditPlateComposeFunction2 implements Function2 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final LPREditPlateActivity target;

    public SwitchedEditPlateComposeFunction2(LPREditPlateActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int mode = this.mode;
        Composer composer = (Composer) composerArgument;
        // Unboxing requires a non-null Integer; a null second argument throws
        // NullPointerException.
        int intValue = ((Integer) changedArgument).intValue();
        switch (mode) {
            case 0:
                return LPREditPlateActivity.hourlyEditPlatePreviewContent(this.target, composer, intValue);
            // Any mode other than 0 falls through to the vehicle-list content.
            default:
                return LPREditPlateActivity.hourlyFromVehicleListContent(this.target, composer, intValue);
        }
    }
}
