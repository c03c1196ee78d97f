/*
 * Works like the activity-bound composable wrappers but also carries an int captured at
 * construction, passing it ahead of the Composer and flags to one of three preview host methods of
 * LPRAddPlateActivity.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LPRAddPlateIntComposeDispatcher implements Function2 {

    public final int mode;

    public final LPRAddPlateActivity activity;

    /**
     * Stored value forwarded unchanged as the second argument of each target; it is separate from
     * the intValue received on each call.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: activity, then the captured int, then mode.
     */
    public LPRAddPlateIntComposeDispatcher(LPRAddPlateActivity activity, int changed, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Modes 0 and 1 are explicit; any other value reaches AddRentalCarPreviewHost$lambda$22.
        switch (this.mode) {
            case 0:
                return LPRAddPlateActivity.AddPlatePreviewHost$lambda$33(this.activity, this.changed, composer, intValue);
            case 1:
                return LPRAddPlateActivity.TOSCheckboxPreviewHost$lambda$37(this.activity, this.changed, composer, intValue);
            default:
                return LPRAddPlateActivity.AddRentalCarPreviewHost$lambda$22(this.activity, this.changed, composer, intValue);
        }
    }
}
