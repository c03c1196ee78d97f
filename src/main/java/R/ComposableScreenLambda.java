/*
 * Holds a selector and a change-flag word. When invoked with a Composer and an Integer, it calls
 * one of 30 fixed static targets, passing the flag word first and then the two arguments cast to
 * Composer and Integer. Kinds 0 through 28 each map to one target through the switch. Every other
 * value, including negatives and anything above 28, reaches the call after the switch. Both fields
 * are final, so one instance calls the same target with the same flags on every invocation.
 */
package R;

import androidx.compose.runtime.Composer;

import com.google.maps.android.compose.MapClickListenersKt;
import com.solvavan.android.iparkit.Components.Generic.input.CheckoutSliderKt;
import com.solvavan.android.iparkit.Components.Generic.input.DateTimePickerComposeKt;
import com.solvavan.android.iparkit.Components.Generic.input.InputsKt;
import com.solvavan.android.iparkit.Components.Generic.input.TappableDisplayItemKt;
import com.solvavan.android.iparkit.Components.Generic.input.TappableTimeSelectorKt;
import com.solvavan.android.iparkit.Components.Generic.text.PasswordInputKt;
import com.solvavan.android.iparkit.Components.Generic.text.TextKt;
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateFormKt;
import com.solvavan.android.iparkit.Components.LPR.LPRLandingKt;
import com.solvavan.android.iparkit.Components.LPR.RentalCarDetailsKt;
import com.solvavan.android.iparkit.Components.LPR.VehicleListItemKt;
import com.solvavan.android.iparkit.Controller.AccountSettingsManageSubscriptionActivityKt;
import com.solvavan.android.iparkit.Controller.AccountSettingsPrivacyActivityKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.BatchWaitingKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.MonthlyLockoutKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.NonDigitalKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.PostDatedStartKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.HourlyDetailsKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.LPRBottomBannerKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AboutExpressPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddNewVehiclePopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddPaymentPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddPaymentSubscriptionPopupKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.NewPaymentKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.RentalDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.guestEnrollment.GuestDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberDefaultPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberPaymentKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose restart lambda that re-invokes the composable selected by
 * {@code kind} with the captured {@code changed} flags.
 */
public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the target. Only 0 through 28 have their own case; any other value uses the call
     * after the switch instead of failing.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever target runs, so every target receives
     * the flags the instance was built with.
     */
    public final int changed;

    /**
     * The flag word comes first and the selector second, the reverse of the field order. Swapping
     * the two ints at a call site silently picks a different target: new ComposableScreenLambda(0,
     * 4) selects case 4 with flags 0, while new ComposableScreenLambda(4, 0) selects case 0 with
     * flags 4.
     */
    public ComposableScreenLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    /**
     * The first argument must be a Composer and the second an Integer. A different runtime type
     * fails with ClassCastException at the cast, before the target runs. The return value is
     * whatever the chosen target returns.
     */
    @Override
    public final Object invoke(Object composer, Object composerParam) {
        // Each case returns directly, so no case falls through into the next, and the order of
        // cases carries no meaning beyond the selector values.
        switch (kind) {
            case 0:
                return NewPaymentKt.invokeGuestNewPaymentPrev(changed, (Composer)composer, (Integer)composerParam);
            case 1:
                return RentalDetailsKt.invokeRentalDetailsPrev(changed, (Composer)composer, (Integer)composerParam);
            case 2:
                return GuestDetailsKt.recomposeGuestDetailsPrev(changed, (Composer)composer, (Integer)composerParam);
            case 3:
                return MemberDefaultPlateKt.recomposeMemberDefaultPlatePrev(changed, (Composer)composer, (Integer)composerParam);
            case 4:
                return MemberPaymentKt.invokeMemberPaymentPreview(changed, (Composer)composer, (Integer)composerParam);
            case 5:
                // Called with the same three arguments in the same order as every other case:
                // flags, Composer, Integer.
                return MapClickListenersKt.c(changed, (Composer)composer, (Integer)composerParam);
            case 6:
                return CheckoutSliderKt.invokeCheckoutSliderPrev(changed, (Composer)composer, (Integer)composerParam);
            case 7:
                return DateTimePickerComposeKt.dateTimePickerComposePreview(changed, (Composer)composer, (Integer)composerParam);
            case 8:
                return InputsKt.recomposeIParkitCheckboxPrev(changed, (Composer)composer, (Integer)composerParam);
            case 9:
                return TappableDisplayItemKt.invokeTappableItemBasePrev(changed, (Composer)composer, (Integer)composerParam);
            case 10:
                return TappableTimeSelectorKt.invokeTappableTimeSelectorPrev(changed, (Composer)composer, (Integer)composerParam);
            case 11:
                return PasswordInputKt.invokePasswordInputPrev(changed, (Composer)composer, (Integer)composerParam);
            case 12:
                return TextKt.invokeFieldHeaderPrev(changed, (Composer)composer, (Integer)composerParam);
            case 13:
                // Cases 13 and 14 both target AddEditPlateFormKt, choosing between its edit and
                // add preview entry points.
                return AddEditPlateFormKt.invokeEditPlatePrev(changed, (Composer)composer, (Integer)composerParam);
            case 14:
                return AddEditPlateFormKt.invokeAddPlatePrev(changed, (Composer)composer, (Integer)composerParam);
            case 15:
                return LPRLandingKt.invokeLPRAnimationPrev(changed, (Composer)composer, (Integer)composerParam);
            case 16:
                return RentalCarDetailsKt.previewRentalCarDetailsAdapter(changed, (Composer)composer, (Integer)composerParam);
            case 17:
                return VehicleListItemKt.invokeVehicleListItemPrev(changed, (Composer)composer, (Integer)composerParam);
            case 18:
                return AccountSettingsManageSubscriptionActivityKt.previewPopupRender(changed, (Composer)composer, (Integer)composerParam);
            case 19:
                return AccountSettingsPrivacyActivityKt.invokeAccountSettingsPrivacyPrev(changed, (Composer)composer, (Integer)composerParam);
            case 20:
                return BatchWaitingKt.invokeBatchWaitingPrev(changed, (Composer)composer, (Integer)composerParam);
            case 21:
                return MonthlyLockoutKt.rebuildMonthlyLockoutPrev(changed, (Composer)composer, (Integer)composerParam);
            case 22:
                return NonDigitalKt.previewNonDigital(changed, (Composer)composer, (Integer)composerParam);
            case 23:
                return PostDatedStartKt.previewPostDatedStart(changed, (Composer)composer, (Integer)composerParam);
            case 24:
                return HourlyDetailsKt.recomposeHourlyDetailsPrev(changed, (Composer)composer, (Integer)composerParam);
            case 25:
                return LPRBottomBannerKt.recomposeBannerPreview(changed, (Composer)composer, (Integer)composerParam);
            case 26:
                return AboutExpressPopupKt.recomposeAboutExpressViewPrev(changed, (Composer)composer, (Integer)composerParam);
            case 27:
                return AddNewVehiclePopupKt.invokePreviewPopup(changed, (Composer)composer, (Integer)composerParam);
            case 28:
                return AddPaymentPopupKt.invokeAddPaymentPopupPreview(changed, (Composer)composer, (Integer)composerParam);
        }
        // Reached for every kind not matched above. For example, kind 29, kind 100 and kind -1 all
        // call this target, so a mistyped selector renders this preview rather than raising an
        // error.
        return AddPaymentSubscriptionPopupKt.invokeAddPaymentSubscriptionPopupPreview(changed, (Composer)composer, (Integer)composerParam);
    }
}
