/*
 * Lets several LPRAddPlateActivity composable contents be passed to Compose as Function2 values
 * bound to one activity instance. invoke unpacks the Composer and integer flags, then calls the
 * static content method the mode selects, with the stored activity as its first argument, and
 * returns its result.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LPRAddPlateComposeDispatcher implements Function2 {

    public final int mode;

    public final LPRAddPlateActivity activity;

    public LPRAddPlateComposeDispatcher(LPRAddPlateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Unpacking happens before the switch, so the argument types must match for every mode; a
        // null Integer fails with NullPointerException.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.mode) {
            case 0:
                return LPRAddPlateActivity.TOSCheckboxPreviewContent$lambda$35(this.activity, composer, intValue);
            case 1:
                return LPRAddPlateActivity.AddPlatePreviewContent$lambda$29$lambda$28(this.activity, composer, intValue);
            case 2:
                return LPRAddPlateActivity.onCreateThemeContent$lambda$13(this.activity, composer, intValue);
            case 3:
                return LPRAddPlateActivity.AddRentalCarPreviewContent$lambda$20(this.activity, composer, intValue);
            // Modes 0 to 3 are explicit; any other value renders OnCreateMainContent$lambda$8.
            default:
                return LPRAddPlateActivity.OnCreateMainContent$lambda$8(this.activity, composer, intValue);
        }
    }
}
