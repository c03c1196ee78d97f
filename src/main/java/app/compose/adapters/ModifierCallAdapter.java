/*
 * Packs a modifier and two ints into a composable (Composer, Int) function for targets that need
 * no callback. The constructor stores the three values and the kind. Each invoke unboxes the
 * caller's changed flags and calls the target selected by kind with the modifier, both stored
 * ints, the composer and those flags, always in that order. Fourteen targets share this shape.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.text.TextKt;
import com.solvavan.android.iparkit.Components.Generic.ui.DashedLineKt;
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinnerKt;
import com.solvavan.android.iparkit.Components.Generic.ui.UIComponentsKt;
import com.solvavan.android.iparkit.Components.LPR.LPRLandingKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionWageWorksInfoKt;
import com.solvavan.android.iparkit.Controller.AccountSettingsPrivacyActivityKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.FailedExpressDisabledPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.ReservationDisabledPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.RentalCarDetailsPopupKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable {@code (Composer, Int)} function capturing a modifier and two ints;
 * {@code kind} selects the composable target they are forwarded to.
 */
public final class ModifierCallAdapter implements Function2 {
    public final Modifier modifier;
    /**
     * Both ints are forwarded as the second and third arguments to every target without any change
     * or validation.
     */
    public final int firstValue;
    public final int secondValue;
    public final int kind;

    public ModifierCallAdapter(
            Modifier modifier,
            int firstValue,
            int secondValue,
            int kind) {
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        // kind is set once, so the target an instance calls is fixed for its whole lifetime.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        // Unboxing throws NullPointerException on a null intObj, and the Composer cast throws
        // ClassCastException if the first argument is not a Composer.
        int changed = (Integer) intObj;
        // Kinds 0 to 12 map one-to-one to targets. Every other value, including negatives, takes
        // the default branch.
        switch (kind) {
            case 0:
                return DashedLineKt.invokeDashedLine(modifier, firstValue, secondValue, composer, changed);
            case 1:
                return LoadingSpinnerKt.updateLoadingSpinner(modifier, firstValue, secondValue, composer, changed);
            // Kinds 2, 3 and 4 all call into UIComponentsKt. The full-screen click blocker (kind
            // 2) and the intrinsic click blocker (kind 4) sit on either side of the background
            // image (kind 3).
            case 2:
                return UIComponentsKt.updateFullScreenClickBlocker(modifier, firstValue, secondValue, composer, changed);
            case 3:
                return UIComponentsKt.updateBackgroundImage(modifier, firstValue, secondValue, composer, changed);
            case 4:
                return UIComponentsKt.updateIntrinsicClickBlocker(modifier, firstValue, secondValue, composer, changed);
            case 5:
                return SubscriptionWageWorksInfoKt.renderSubscriptionWageWorksInfo(modifier, firstValue, secondValue, composer, changed);
            // Kinds 6 and 7 call methods with the same name, popupUpdateScope, on two different
            // popup classes. The class, not the method name, tells them apart.
            case 6:
                return FailedExpressDisabledPopupKt.popupUpdateScope(modifier, firstValue, secondValue, composer, changed);
            case 7:
                return ReservationDisabledPopupKt.popupUpdateScope(modifier, firstValue, secondValue, composer, changed);
            // Kinds 8, 9 and 10 all call into TextKt, for the HTML text, terms popup and custom
            // text input functions.
            case 8:
                return TextKt.invokeHtmlTextPrev(modifier, firstValue, secondValue, composer, changed);
            case 9:
                return TextKt.invokeTOSPopupPrev(modifier, firstValue, secondValue, composer, changed);
            case 10:
                return TextKt.invokeCustomTextInputPrev(modifier, firstValue, secondValue, composer, changed);
            case 11:
                return LPRLandingKt.invokeLPRAnimation(modifier, firstValue, secondValue, composer, changed);
            case 12:
                return AccountSettingsPrivacyActivityKt.updatePrivacyContent(modifier, firstValue, secondValue, composer, changed);
            // Kind 13 and any unmatched kind reach the rental car details popup, so a wrong kind
            // renders that popup instead of failing.
            default:
                return RentalCarDetailsPopupKt.updateRentalCarDetailsPopup(modifier, firstValue, secondValue, composer, changed);
        }
    }
}
