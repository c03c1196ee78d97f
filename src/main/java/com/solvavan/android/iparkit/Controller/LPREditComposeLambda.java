/*
 * Wraps two LPREditPlateActivity restart renderers as a Compose Function2 of a Composer and
 * changed flags, passing along the activity and an integer index captured at construction.
 * Selector 0 calls the edit-plate preview renderer, and every other selector calls the
 * vehicle-list renderer.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LPREditComposeLambda implements Function2 {
    public final LPREditPlateActivity activity;
    public final int selector;
    public final int index;

    public LPREditComposeLambda(LPREditPlateActivity activity, int index, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.selector) {
            default: {
                LPREditPlateActivity editPlateActivity = this.activity;
                int position = this.index;
                Composer composer = (Composer)composerArg;
                // Unboxing changedArg to int throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int changed = (Integer)changedArg;
                result = LPREditPlateActivity.hourlyFromVehicleListRestart(editPlateActivity, position, composer, changed);
                return result;
            }
            case 0: 
        }
        LPREditPlateActivity editPlateActivity = this.activity;
        int position = this.index;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        result = LPREditPlateActivity.hourlyEditPlatePrevRestart(editPlateActivity, position, composer, changed);
        return result;
    }
}
