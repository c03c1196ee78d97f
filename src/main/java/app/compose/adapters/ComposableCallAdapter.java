/*
 * Packs a modifier, a no-argument callback and two ints into one Function2 that Compose can call
 * as a composable lambda with a Composer and a changed-flags int. The constructor stores all five
 * values once. Each invoke unboxes the two incoming arguments and passes the stored values, in a
 * fixed order, to the target that kind picks. Because the ten targets share one parameter list,
 * one class serves all of them and only kind differs between instances.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.ui.CreditsAppliedButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.UIComponentsKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ScanningHelpKt;
import com.solvavan.android.iparkit.Controller.AccountSettingsPrivacyActivityKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.AdminExpressDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ExpressDisabledReservationKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.SubscriptionPaymentDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.BatchWaitingKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.LPRBottomBannerKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ViewPassButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable {@code (Composer, Int)} function capturing a modifier, a callback and
 * two ints; {@code kind} selects the composable target they are forwarded to.
 */
public final class ComposableCallAdapter implements Function2 {
    public final Modifier modifier;
    public final Function0 content;
    /**
     * These two ints are forwarded untouched as the third and fourth arguments of every target.
     * They are not the same as the changed argument that invoke receives.
     */
    public final int changed;
    public final int changed2;
    public final int kind;

    public ComposableCallAdapter(
            Modifier modifier,
            Function0 content,
            int changed,
            int changed2,
            int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
        // kind never changes after construction, so a given instance always reaches the same
        // target on every recomposition.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        // The local changed hides the field of the same name. this.changed is the captured value
        // and changed is the caller's flag, and the calls below depend on keeping them in that
        // order. Unboxing throws NullPointerException if intObj is null, and the cast throws
        // ClassCastException if it is not an Integer.
        int changed = (Integer) intObj;
        // Kinds 0 to 8 each select one target. Every other value reaches the default branch.
        switch (kind) {
            case 0:
                return CreditsAppliedButtonKt.invokeCreditsAppliedButton(modifier, content, this.changed, this.changed2, composer, changed);
            case 1:
                return UIComponentsKt.updateBackButton(modifier, content, this.changed, this.changed2, composer, changed);
            case 2:
                return ScanningHelpKt.invokeScanningHelp(modifier, content, this.changed, this.changed2, composer, changed);
            case 3:
                return AdminExpressDisabledKt.invokeAdminExpressDisabled(modifier, content, this.changed, this.changed2, composer, changed);
            case 4:
                return ExpressDisabledReservationKt.invokeExpressDisabledReservation(modifier, content, this.changed, this.changed2, composer, changed);
            case 5:
                return SubscriptionPaymentDisabledKt.invokeSubscriptionPaymentDisabled(modifier, content, this.changed, this.changed2, composer, changed);
            case 6:
                return AccountSettingsPrivacyActivityKt.updatePrivacyToggle(modifier, content, this.changed, this.changed2, composer, changed);
            case 7:
                return BatchWaitingKt.invokeBatchWaiting(modifier, content, this.changed, this.changed2, composer, changed);
            case 8:
                return LPRBottomBannerKt.recomposeBanner(modifier, content, this.changed, this.changed2, composer, changed);
            // Any kind outside 0 to 8 lands here, for example 9, 42 or -1. A wrong kind therefore
            // silently calls the view-pass button rather than failing.
            default:
                return ViewPassButtonKt.callViewPassButton(modifier, content, this.changed, this.changed2, composer, changed);
        }
    }
}
