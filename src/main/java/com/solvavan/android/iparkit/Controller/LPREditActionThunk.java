/*
 * Wraps two no-argument actions of an LPREditPlateActivity as a Function0: selector 0 runs the
 * remove-plate action and any other selector finishes the activity, both on the activity captured
 * at construction, returning whatever the chosen call returns.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class LPREditActionThunk implements Function0 {
    public final int selector;
    public final LPREditPlateActivity activity;

    public LPREditActionThunk(LPREditPlateActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.selector) {
            default: {
                LPREditPlateActivity editPlateActivity = this.activity;
                result = LPREditPlateActivity.finishActivity(editPlateActivity);
                return result;
            }
            case 0: 
        }
        LPREditPlateActivity editPlateActivity = this.activity;
        result = LPREditPlateActivity.removePlateAction(editPlateActivity);
        return result;
    }
}
