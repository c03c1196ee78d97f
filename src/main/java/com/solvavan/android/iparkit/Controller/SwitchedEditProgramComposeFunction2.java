/*
 * Wraps one of two EditProgramCodeActivity composable bodies as a Compose (Composer, Int)
 * Function2. Besides the activity it captures a FrameLayout, and both are passed, together with
 * the Composer and the Int, to the method that mode selects.
 */
package com.solvavan.android.iparkit.Controller;

import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SwitchedEditProgramComposeFunction2 implements Function2 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final EditProgramCodeActivity activity;
    /**
     * Captured at construction and handed unchanged to whichever render method runs; this class
     * never reads it itself.
     */
    public final FrameLayout layout;

    public SwitchedEditProgramComposeFunction2(EditProgramCodeActivity activity, FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.layout = frameLayout;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int mode = this.mode;
        Composer composer = (Composer) composerArgument;
        int intValue = ((Integer) changedArgument).intValue();
        switch (mode) {
            case 0:
                return EditProgramCodeActivity.renderProgramCodeContent(this.activity, this.layout, composer, intValue);
            // Any mode other than 0 renders the full program-code screen.
            default:
                return EditProgramCodeActivity.renderProgramCodeScreen(this.activity, this.layout, composer, intValue);
        }
    }
}
