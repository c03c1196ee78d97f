/*
 * Wraps one of two EditNameActivity composable bodies as a Compose (Composer, Int) Function2,
 * bound to one activity instance. The mode given at construction picks the body, and invoke
 * unpacks the Composer and Int and forwards them.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SwitchedEditNameComposeFunction2 implements Function2 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final EditNameActivity target;

    public SwitchedEditNameComposeFunction2(EditNameActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int mode = this.mode;
        Composer composer = (Composer) composerArgument;
        int intValue = ((Integer) changedArgument).intValue();
        switch (mode) {
            case 0:
                return EditNameActivity.renderThemeContent(this.target, composer, intValue);
            // Any mode other than 0 renders the save button, so there is no invalid mode.
            default:
                return EditNameActivity.renderSaveButton(this.target, composer, intValue);
        }
    }
}
