/*
 * Stores the arguments of one of fourteen UI calls in generic Object fields. When invoked with a
 * Composer and an int, it casts them back to the types the chosen target expects and makes that
 * call. variant picks the target: 0 to 12 each have their own case, and any other value falls to
 * the garage address display. Because state, callback and modifier are untyped, the general
 * constructor accepts any objects, and a mismatch with variant only surfaces as a
 * ClassCastException inside invoke. The two narrower constructors fix variant at 7 or 5 so their
 * parameter types line up with those cases.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.solvavan.android.iparkit.Components.Generic.input.TappableTimeSelectorKt;
import com.solvavan.android.iparkit.Components.Generic.text.PasswordInputKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutUIState;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationTimeDisplayKt;
import com.solvavan.android.iparkit.Components.Reservation.ReservationPassDisplayKt;
import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.FailedExpressDisabledKt;
import com.solvavan.android.iparkit.Controller.garageInfo.GarageHomeKt;
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionMultiRateDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionRateInfoKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.GarageAddressDisplayKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberDefaultPlateKt;
import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.ViewModels.garageInfo.GarageInfoUIState;
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionMultiRateDisplayUIState;
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionRateInfoUIState;
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberDefaultPlateUIState;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GarageScreenComposeLambda implements Function2 {

    // Selects which composable invoke() recomposes.
    public final int variant;
    /**
     * Despite the name, holds whatever the selected case reads besides the modifier and callback:
     * a UI state for most variants, a ZonedDateTime for 1 and 8, a LocalDateTime for 3, a
     * Function3 for 5, a LifecycleOwner for 6, a NavHostController for 7, a TextFieldState for 9
     * and a Garages for the default.
     */
    public final Object state;
    /**
     * Despite the name, not always a function: variant 1 stores a second ZonedDateTime here, 7 a
     * NavGraph and 9 a KeyboardOptions. The others store a Function0 or Function1 that invoke only
     * passes on and never calls.
     */
    public final Object callback;
    // Usually the Modifier; a Lifecycle.Event for the lifecycle effect variant.
    public final Object modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order (changedFlags first, variant fifth), and variant
     * must agree with the runtime types of state, callback and modifier. Example: (c, m, d, s, 3,
     * cb) later calls FailedExpressDisabledKt.invokeFailedExpressDisabled(m, s, cb, c, d,
     * composer, it), with s cast to LocalDateTime and cb cast to Function0.
     */
    public GarageScreenComposeLambda(int changedFlags, Object modifier, int defaultFlags, Object state, int variant, Object callback) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each case casts before calling, so a wrong type fails here with
                // ClassCastException and the target is never entered; null fields pass the casts
                // unchanged.
                Modifier modifier = (Modifier) this.modifier;
                SubscriptionCheckoutUIState subscriptionCheckoutUIState = (SubscriptionCheckoutUIState) state;
                Function0 function0 = (Function0) callback;
                Composer $composer = (Composer) obj;
                // obj2 must be a non-null Integer, because unboxing a null throws
                // NullPointerException. It is passed on as the last argument, separate from
                // changedFlags and defaultFlags.
                int it = ((Integer) obj2).intValue();
                return CheckoutKt.oneTimePaymentCheckoutRestart(modifier, subscriptionCheckoutUIState, function0, changedFlags, defaultFlags, $composer, it);
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                ZonedDateTime zonedDateTime = (ZonedDateTime) state;
                // In this case callback holds a second ZonedDateTime, passed after the one taken
                // from state.
                ZonedDateTime zonedDateTime2 = (ZonedDateTime) callback;
                Composer $composer2 = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                return ReservationTimeDisplayKt.invokeReservationTimeDisplay(modifier2, zonedDateTime, zonedDateTime2, changedFlags, defaultFlags, $composer2, it2);
            case 2:
                Modifier modifier3 = (Modifier) this.modifier;
                ReservationUIState reservationUIState = (ReservationUIState) state;
                Function1 function1 = (Function1) callback;
                Composer $composer3 = (Composer) obj;
                int it3 = ((Integer) obj2).intValue();
                return ReservationPassDisplayKt.invokeReservationPassDisplay(modifier3, reservationUIState, function1, changedFlags, defaultFlags, $composer3, it3);
            case 3:
                Modifier modifier4 = (Modifier) this.modifier;
                LocalDateTime localDateTime = (LocalDateTime) state;
                Function0 function02 = (Function0) callback;
                Composer $composer4 = (Composer) obj;
                int it4 = ((Integer) obj2).intValue();
                return FailedExpressDisabledKt.invokeFailedExpressDisabled(modifier4, localDateTime, function02, changedFlags, defaultFlags, $composer4, it4);
            case 4:
                Modifier modifier5 = (Modifier) this.modifier;
                MemberDefaultPlateUIState memberDefaultPlateUIState = (MemberDefaultPlateUIState) state;
                Function1 function12 = (Function1) callback;
                Composer $composer5 = (Composer) obj;
                int it5 = ((Integer) obj2).intValue();
                return MemberDefaultPlateKt.recomposeMemberDefaultPlate(modifier5, memberDefaultPlateUIState, function12, changedFlags, defaultFlags, $composer5, it5);
            case 5:
                // Here state holds a Function3 and is passed first, ahead of the modifier, unlike
                // the cases that lead with the Modifier.
                Function3 function3 = (Function3) state;
                Modifier modifier6 = (Modifier) this.modifier;
                Function1 function13 = (Function1) callback;
                Composer $composer6 = (Composer) obj;
                int it6 = ((Integer) obj2).intValue();
                return AndroidViewBindingKt.h(function3, modifier6, function13, changedFlags, defaultFlags, $composer6, it6);
            case 6:
                // In this case the modifier field carries a Lifecycle.Event rather than a
                // Modifier, and no Modifier is passed to the target.
                Lifecycle.Event event = (Lifecycle.Event) this.modifier;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) state;
                Function0 function03 = (Function0) callback;
                Composer $composer7 = (Composer) obj;
                int it7 = ((Integer) obj2).intValue();
                return LifecycleEffectKt.i(event, lifecycleOwner, function03, changedFlags, defaultFlags, $composer7, it7);
            case 7:
                // Arguments go in the order controller, graph, modifier; the constructor taking a
                // NavHostController and a NavGraph produces exactly this case.
                NavHostController navHostController = (NavHostController) state;
                NavGraph navGraph = (NavGraph) callback;
                Modifier modifier7 = (Modifier) this.modifier;
                Composer $composer8 = (Composer) obj;
                int it8 = ((Integer) obj2).intValue();
                return NavHostKt.v(navHostController, navGraph, modifier7, changedFlags, defaultFlags, $composer8, it8);
            case 8:
                Modifier modifier8 = (Modifier) this.modifier;
                ZonedDateTime zonedDateTime3 = (ZonedDateTime) state;
                Function0 function04 = (Function0) callback;
                Composer $composer9 = (Composer) obj;
                int it9 = ((Integer) obj2).intValue();
                return TappableTimeSelectorKt.invokeTappableTimeSelector(modifier8, zonedDateTime3, function04, changedFlags, defaultFlags, $composer9, it9);
            case 9:
                Modifier modifier9 = (Modifier) this.modifier;
                TextFieldState textFieldState = (TextFieldState) state;
                // callback holds KeyboardOptions here, not a function.
                KeyboardOptions keyboardOptions = (KeyboardOptions) callback;
                Composer $composer10 = (Composer) obj;
                int it10 = ((Integer) obj2).intValue();
                return PasswordInputKt.invokePasswordInput(modifier9, textFieldState, keyboardOptions, changedFlags, defaultFlags, $composer10, it10);
            case 10:
                Modifier modifier10 = (Modifier) this.modifier;
                GarageInfoUIState garageInfoUIState = (GarageInfoUIState) state;
                Function1 function14 = (Function1) callback;
                Composer $composer11 = (Composer) obj;
                int it11 = ((Integer) obj2).intValue();
                return GarageHomeKt.recomposeGarageHome(modifier10, garageInfoUIState, function14, changedFlags, defaultFlags, $composer11, it11);
            case 11:
                Modifier modifier11 = (Modifier) this.modifier;
                SubscriptionMultiRateDisplayUIState subscriptionMultiRateDisplayUIState = (SubscriptionMultiRateDisplayUIState) state;
                Function1 function15 = (Function1) callback;
                Composer $composer12 = (Composer) obj;
                int it12 = ((Integer) obj2).intValue();
                return SubscriptionMultiRateDisplayKt.reinvokeSubscriptionMultiRateDisplay(modifier11, subscriptionMultiRateDisplayUIState, function15, changedFlags, defaultFlags, $composer12, it12);
            case 12:
                Modifier modifier12 = (Modifier) this.modifier;
                SubscriptionRateInfoUIState subscriptionRateInfoUIState = (SubscriptionRateInfoUIState) state;
                Function1 function16 = (Function1) callback;
                Composer $composer13 = (Composer) obj;
                int it13 = ((Integer) obj2).intValue();
                return SubscriptionRateInfoKt.renderSubscriptionRateInfo(modifier12, subscriptionRateInfoUIState, function16, changedFlags, defaultFlags, $composer13, it13);
            // Reached for 13 and for every value outside 0 to 12, including negatives. A mistyped
            // variant therefore does not fail at the switch; it only fails if the stored objects
            // do not pass the casts below.
            default:
                Modifier modifier13 = (Modifier) this.modifier;
                Garages garages = (Garages) state;
                Function0 function05 = (Function0) callback;
                Composer $composer14 = (Composer) obj;
                int it14 = ((Integer) obj2).intValue();
                return GarageAddressDisplayKt.updateGarageAddressDisplay(modifier13, garages, function05, changedFlags, defaultFlags, $composer14, it14);
        }
    }

    /**
     * Fixes variant at 7 so the NavHostController, NavGraph and Modifier land in the fields that
     * case 7 reads; the parameter order here follows the target's argument order.
     */
    public GarageScreenComposeLambda(NavHostController state, NavGraph callback, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 7;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant at 5; the Function3, Modifier and Function1 are stored where case 5 casts them
     * back.
     */
    public GarageScreenComposeLambda(Function3 state, Modifier modifier, Function1 callback, int changedFlags, int defaultFlags) {
        this.variant = 5;
        this.state = state;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
