/*
 * Replays one of two composable calls when invoked as a Function2 with a Composer and a boxed
 * Integer. The first constructor stores a Modifier and sets kind 0, sending invoke to the loading
 * spinner helper; the second stores content and sets kind 1, sending it to a navigation utility
 * helper; both calls also receive the stored boolean, the two ints, the composer and the unboxed
 * int.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinnerKt;

import kotlin.jvm.functions.Function2;

/** Captures a modifier or content, a flag and two flag values and calls the composable selected by kind. */
public final class SpinnerInvoker implements Function2 {
    /**
     * Holds a Modifier for kind 0 and a Function2 for kind 1, so it is typed Object and cast in
     * invoke.
     */
    public final Object content;
    public final boolean enabled;
    public final int flagsOne;
    public final int flagsTwo;
    /**
     * Set only by the constructors, to 0 or 1, so the default branch runs exactly for objects
     * built with the second constructor.
     */
    public final int kind;

    public SpinnerInvoker(Modifier content, boolean enabled, int flagsOne, int flagsTwo) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    /**
     * The boolean comes first here but second in the other constructor; both are stored in the
     * same fields, so invoke does not depend on parameter order.
     */
    public SpinnerInvoker(boolean enabled, Function2 content, int flagsOne, int flagsTwo) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = content;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                return LoadingSpinnerKt.a((Modifier) content, enabled, flagsOne, flagsTwo, composer, resultSet);
            }
            default: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                return NavComposeUtils_androidKt.a(enabled, (Function2) content, flagsOne, flagsTwo, composer, resultSet);
            }
        }
    }
}
