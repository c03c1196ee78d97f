/*
 * Adapts a checkbox callback to a Kotlin Function1 that sets the terms-of-service flag on a bound
 * AddPlateForm. Mode 0 goes through LPRAddPlateActivity; any other mode goes through
 * LPREditPlateActivity.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Components.LPR.AddPlateForm;

import kotlin.jvm.functions.Function1;

public final class SwitchedPlateFormFunction1 implements Function1 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final AddPlateForm form;

    public SwitchedPlateFormFunction1(AddPlateForm form, int mode) {
        this.mode = mode;
        this.form = form;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        // The argument is unboxed before the switch, so a null or non-Boolean fails whatever the
        // mode is.
        boolean booleanValue = ((Boolean) argument).booleanValue();
        switch (mode) {
            case 0:
                return LPRAddPlateActivity.setTosChecked(this.form, booleanValue);
            default:
                return LPREditPlateActivity.setTosChecked(this.form, booleanValue);
        }
    }
}
