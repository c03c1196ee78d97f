/*
 * Holds the arguments shared by eight small composables, a modifier, a String and two ints, and
 * replays them when called as a Function2 with a Composer and a boxed Integer. Every branch uses
 * the same order, modifier, label, the two stored ints, composer and unboxed int, so kind alone
 * decides which helper renders. Kinds 0 to 6 each have their own helper, covering error messages,
 * an image spinner, a password checker, HTML text, a bullet point and a post-dated start display,
 * and every other value runs the pencil edit helper.
 */
package app.compose.invokers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessageKt;
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessageWithBackgroundKt;
import com.solvavan.android.iparkit.Components.Generic.text.TextKt;
import com.solvavan.android.iparkit.Components.Generic.ui.AsyncImageSpinnerKt;
import com.solvavan.android.iparkit.Components.Generic.ui.PasswordCheckerKt;
import com.solvavan.android.iparkit.Components.LPR.LPRLandingKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.PostDatedStartKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisplayItemKt;

import kotlin.jvm.functions.Function2;

/** Captures a modifier, a text and two flag values and calls the composable selected by kind. */
public final class ComponentInvoker implements Function2 {
    public final Modifier modifier;
    /**
     * Passed as the second argument to every helper, so the same field serves as the text for
     * whichever component kind selects.
     */
    public final String label;
    /**
     * Both ints pass through unchanged and in this order before the composer, for every kind.
     */
    public final int primaryFlags;
    public final int secondaryFlags;
    /**
     * Supplied by the caller as the last constructor argument; 0 to 6 pick their own helper, while
     * 7 or any other value, including a negative one, falls to the default case.
     */
    public final int kind;

    public ComponentInvoker(Modifier modifier, String label, int primaryFlags, int secondaryFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) arg0;
                // arg1 must be a non-null Integer, since intValue on null throws
                // NullPointerException before the helper is reached; each branch repeats this
                // unboxing.
                final int resultSet = ((Integer) arg1).intValue();
                return ErrorMessageKt.invokeErrorMessage(modifier, label, primaryFlags, secondaryFlags, composer, resultSet);
            }
            case 1: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                return ErrorMessageWithBackgroundKt.invokeErrorMessageWithBackground(modifier, label, primaryFlags, secondaryFlags, composer, resultSet);
            }
            case 2: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                return AsyncImageSpinnerKt.invokeAsyncImageSpinner(modifier, label, primaryFlags, secondaryFlags, composer, resultSet);
            }
            case 3: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                return PasswordCheckerKt.invokePasswordChecker(modifier, label, primaryFlags, secondaryFlags, composer, resultSet);
            }
            case 4: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                return TextKt.invokeHtmlText(modifier, label, primaryFlags, secondaryFlags, composer, resultSet);
            }
            case 5: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                return LPRLandingKt.invokeBulletPoint(modifier, label, primaryFlags, secondaryFlags, composer, resultSet);
            }
            case 6: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                return PostDatedStartKt.renderPostDatedStart(modifier, label, primaryFlags, secondaryFlags, composer, resultSet);
            }
            default: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                // Reached for kind 7 and for any value outside 0 to 6.
                return DisplayItemKt.invokePencilEdit(modifier, label, primaryFlags, secondaryFlags, composer, resultSet);
            }
        }
    }
}
