/*
 * Captures a Modifier, four untyped arguments, two flag words and a selector. When invoked with a
 * Composer and an Integer, it re-calls one of nine static targets, casting each captured argument
 * to the type that target's parameter needs. The general constructor takes kind last, while three
 * typed constructors fix kind at 2, 4 and 1 and list their parameters in the order the matching
 * target receives them. The slots first to fourth do not map to fixed argument positions. Each
 * case decides where the modifier and each slot go, so the slot a caller fills must match the case
 * it selects.
 */
package app.ui.composables;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.solvavan.android.iparkit.Components.Generic.text.TextKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Controller.LPRRemovePlateActivity;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.NonDigitalKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisplayItemKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.OneTimePaymentMethodPopupKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.SubscriptionMemberKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.guestEnrollment.GuestDetailsKt;
import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.ViewModels.LPRRemovePlateViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.OneTimePaymentViewModel;
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.GuestDetailsUIState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose restart lambda that re-invokes the composable selected by
 * {@code kind} with its captured modifier, arguments and change flags.
 */
public final class ComposableCallLambda implements Function2 {
    /**
     * 0 through 7 each have a case; 8 and any other value reach the subscription member target in
     * the default branch.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Its type depends on kind: GuestDetailsUIState for 0, NavHostController for 2 and
     * CreditCardForm for 7, for example. A mismatch throws ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Both flag words are passed through unchanged to every target, after the captured arguments
     * and before the Composer.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * Slots must be filled to suit the chosen kind. For example, kind 3 expects first and second
     * as Strings, third as a TextUnit and fourth as a Pair.
     */
    public ComposableCallLambda(Modifier modifier, Object first, Object second,
                                Object third, Object fourth,
                                int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * The Composer and Integer arguments are cast the same way in every case and always passed
     * last.
     */
    @Override
    public final Object invoke(Object composer, Object composerParam) {
        switch (kind) {
            case 0:
                return GuestDetailsKt.recomposeGuestDetails(
                        modifier,
                        (GuestDetailsUIState)first,
                        (TextFieldState)second,
                        (TextFieldState)third,
                        (Function1)fourth,
                        changed, changedDefault,
                        (Composer)composer, (Integer)composerParam);
            case 1:
                // This target takes the Function3 first, the modifier second, and then fourth,
                // second and third in that order, so here the slot names do not follow argument
                // position.
                return AndroidViewBindingKt.e(
                        (Function3)first,
                        modifier,
                        (Function1)fourth,
                        (Function1)second,
                        (Function1)third,
                        changed, changedDefault,
                        (Composer)composer, (Integer)composerParam);
            case 2:
                // The modifier sits third here, between the two Strings held in second and third.
                return NavHostKt.m(
                        (NavHostController)first,
                        (String)second,
                        modifier,
                        (String)third,
                        (Function1)fourth,
                        changed, changedDefault,
                        (Composer)composer, (Integer)composerParam);
            case 3:
                return TextKt.invokeTOSText(
                        modifier,
                        (String)first,
                        (String)second,
                        (TextUnit)third,
                        (Pair)fourth,
                        changed, changedDefault,
                        (Composer)composer, (Integer)composerParam);
            case 4:
                // The activity held in first is passed as an explicit leading argument to this
                // static call, followed by the modifier.
                return LPRRemovePlateActivity.recomposeRemovePlateScreen(
                        (LPRRemovePlateActivity)first,
                        modifier,
                        (LPRRemovePlateViewModel.UIState)second,
                        (Function0)third,
                        (Function0)fourth,
                        changed, changedDefault,
                        (Composer)composer, (Integer)composerParam);
            case 5:
                return NonDigitalKt.renderNonDigital(
                        modifier,
                        (String)first,
                        (String)second,
                        (Function0)third,
                        (Function0)fourth,
                        changed, changedDefault,
                        (Composer)composer, (Integer)composerParam);
            case 6:
                return DisplayItemKt.invokeDisplayItem(
                        modifier,
                        (Function2)first,
                        (String)second,
                        (String)third,
                        (Function0)fourth,
                        changed, changedDefault,
                        (Composer)composer, (Integer)composerParam);
            case 7:
                return OneTimePaymentMethodPopupKt.recomposeOneTimePaymentMethodPopup(
                    modifier,
                    (CreditCardForm)first,
                    (OneTimePaymentViewModel.OneTimePaymentUIState)second,
                    (Function0) third,
                    (Function0) fourth,
                     changed, changedDefault,
                    (Composer) composer,
                    (Integer) composerParam
                );
            // Covers kind 8 and every value outside 0 through 7. An unmatched selector therefore
            // renders the subscription member composable, with first and second cast to Strings
            // and third to a Garages.
            default:
                return SubscriptionMemberKt.recomposeSubscriptionMember(
                        modifier,
                        (String)first,
                        (String)second,
                        (Garages)third,
                        (Function0)fourth,
                        changed, changedDefault,
                        (Composer)composer, (Integer)composerParam);
        }
    }

    /**
     * Sets kind to 2 and takes its arguments in the order NavHostKt.m receives them, so the
     * selector cannot be mismatched with this argument shape.
     */
    public ComposableCallLambda(NavHostController first, String second, Modifier modifier, String third,
                                Function1 fourth, int changed, int changedDefault) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Sets kind to 4; the parameter order mirrors recomposeRemovePlateScreen, with the activity
     * before the modifier.
     */
    public ComposableCallLambda(LPRRemovePlateActivity first, Modifier modifier, LPRRemovePlateViewModel.UIState second,
                                Function0 third, Function0 fourth, int changed, int changedDefault) {
        this.kind = 4;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Sets kind to 1. The fourth slot comes before second and third in this parameter list,
     * matching the call order used in case 1.
     */
    public ComposableCallLambda(Function3 first, Modifier modifier, Function1 fourth, Function1 second,
                                Function1 third, int changed, int changedDefault) {
        this.kind = 1;
        this.first = first;
        this.modifier = modifier;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
