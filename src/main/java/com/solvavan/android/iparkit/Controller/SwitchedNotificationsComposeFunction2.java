/*
 * Wraps one of five AccountNotificationsActivity composable bodies as a Compose (Composer, Int)
 * Function2 bound to one activity. Invoke unpacks the Composer and the Int and forwards both, with
 * the activity, to the render method that mode selects.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SwitchedNotificationsComposeFunction2 implements Function2 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final AccountNotificationsActivity target;

    public SwitchedNotificationsComposeFunction2(AccountNotificationsActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int mode = this.mode;
        Composer composer = (Composer) composerArgument;
        // A null or non-Integer second argument fails here, before the switch runs.
        int intValue = ((Integer) changedArgument).intValue();
        switch (mode) {
            case 0:
                return AccountNotificationsActivity.renderTopBar(this.target, composer, intValue);
            case 1:
                return AccountNotificationsActivity.renderContent(this.target, composer, intValue);
            case 2:
                return AccountNotificationsActivity.renderPreviewContent(this.target, composer, intValue);
            case 3:
                return AccountNotificationsActivity.renderAppTheme(this.target, composer, intValue);
            // Modes 0 to 3 are explicit; 4 and every other value render the SMS preview content.
            default:
                return AccountNotificationsActivity.renderSmsPreviewContent(this.target, composer, intValue);
        }
    }
}
