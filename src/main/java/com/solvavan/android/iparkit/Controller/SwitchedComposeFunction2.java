/*
 * Lets one class stand in for four Compose content lambdas of UserRegistrationCard. Invoke
 * receives the Composer and the Int that Compose passes alongside it, then forwards both, with the
 * bound card, to the render method that mode selects.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SwitchedComposeFunction2 implements Function2 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final UserRegistrationCard target;

    public SwitchedComposeFunction2(UserRegistrationCard target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int mode = this.mode;
        Composer composer = (Composer) composerArgument;
        // The second argument must be a non-null Integer; anything else fails on the cast or the
        // unboxing before any rendering starts.
        int intValue = ((Integer) changedArgument).intValue();
        switch (mode) {
            case 0:
                return UserRegistrationCard.renderCardContent(this.target, composer, intValue);
            case 1:
                return UserRegistrationCard.renderCardPreview(this.target, composer, intValue);
            case 2:
                return UserRegistrationCard.renderCardDialog(this.target, composer, intValue);
            // Modes 0 to 2 are matched explicitly, and every other value, such as 3 or -1, renders
            // the overlay.
            default:
                return UserRegistrationCard.renderCardOverlay(this.target, composer, intValue);
        }
    }
}
