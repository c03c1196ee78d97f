/*
 * Wraps one captured zero-argument action as a Kotlin Function0 and, when invoked, passes that
 * same action to one of thirty targets chosen by classId, returning the target's result unchanged.
 * Each instance carries only the id and the action, so the id alone decides which function
 * receives the action. Ids 0 through 28 each select a distinct explicit case, and everything else,
 * including negative ids, falls through to the default.
 */
package app.compose.adapters;

import androidx.navigation.internal.NavControllerImpl;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.solvavan.android.iparkit.Components.Generic.input.StartEndTimePopupKt;
import com.solvavan.android.iparkit.Components.Generic.input.TappableDisplayItemKt;
import com.solvavan.android.iparkit.Components.Generic.input.TappableTimeSelectorKt;
import com.solvavan.android.iparkit.Components.Generic.ui.BaseScaffoldKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.DialogKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ListItemsKt;
import com.solvavan.android.iparkit.Components.Generic.ui.UIComponentsKt;
import com.solvavan.android.iparkit.Components.LPR.LPRLandingKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionGarageInfoFailedPaymentKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionGarageInfoKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentMethodDispayKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Express.ExpressPassKt;
import com.solvavan.android.iparkit.Components.ParkingPass.LegacyMonthlyPassesKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationGarageAddressKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.SubscriptionPaymentDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AboutExpressPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.LPRPlugPopupKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.AddPlateKt;

import kotlin.jvm.functions.Function0;

public final class ZeroArgLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final Function0 action;

    /**
     * classId comes first and the action second; the id is not checked, so an out-of-range value
     * is accepted here and only shows up as the default target at invoke time.
     */
    public ZeroArgLambda(int classId, Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Function0 action = this.action;
        switch (classId) {
            // Ids 0 and 1 both reach BaseScaffoldKt, and 3 and 4 both reach DialogKt, through
            // different functions; exchanging two such ids compiles and runs but sends the action
            // to the other function.
            case 0:
                return BaseScaffoldKt.invokeButtonTap(action);
            case 1:
                return BaseScaffoldKt.invokeBackTap(action);
            case 2:
                return ButtonKt.invokeTextOnlyButtonClick(action);
            case 3:
                return DialogKt.invokePrimaryAction(action);
            case 4:
                return DialogKt.invokeSecondaryAction(action);
            case 5:
                return ListItemsKt.invokeClick(action);
            case 6:
                return UIComponentsKt.invokeBackButtonClick(action);
            case 7:
                return UIComponentsKt.invokeBackAction(action);
            case 8:
                return CheckoutKt.checkoutSliderClickHandler(action);
            case 9:
                return SubscriptionGarageInfoFailedPaymentKt.invokeAddressClick(action);
            case 10:
                return SubscriptionGarageInfoFailedPaymentKt.invokeOneTimePaymentClick(action);
            case 11:
                return SubscriptionGarageInfoKt.runAddressClick(action);
            case 12:
                return SubscriptionGarageInfoKt.runManageSubscriptionClick(action);
            case 13:
                return SubscriptionPaymentMethodDispayKt.invokePaymentEditCallback(action);
            case 14:
                return LegacyMonthlyPassesKt.invokeBarcodeTap(action);
            case 15:
                return LegacyMonthlyPassesKt.invokeInfoTap(action);
            case 16:
                return ExpressPassKt.invokeTapCallback(action);
            case 17:
                return ReservationGarageAddressKt.invokeTapCallback(action);
            case 18:
                return SubscriptionPaymentDisabledKt.invokeOnClick(action);
            case 19:
                return AddPlateKt.invokeCallback(action);
            // Ids 20 to 23 pass the action to NavControllerImpl.h and to OkHttpNetworkFetcher.c, b
            // and e rather than to com.solvavan components.
            case 20:
                return NavControllerImpl.h(action);
            case 21:
                return OkHttpNetworkFetcher.c(action);
            case 22:
                return OkHttpNetworkFetcher.b(action);
            case 23:
                return OkHttpNetworkFetcher.e(action);
            // Ids 24 to 28 go back to app components; TappableTimeSelectorKt also appears under
            // StringComposableLambda id 1, but each adapter class numbers its ids independently.
            case 24:
                return StartEndTimePopupKt.onDismissRequest(action);
            case 25:
                return TappableDisplayItemKt.invokeOnClick(action);
            case 26:
                return TappableTimeSelectorKt.invokeOnClick(action);
            case 27:
                return LPRLandingKt.invokeCallback(action);
            case 28:
                return AboutExpressPopupKt.invokeUnitCallback(action);
            // Example: an id of 29, or of -1, matches no case and calls
            // LPRPlugPopupKt.invokeLprFirstCallback.
            default:
                return LPRPlugPopupKt.invokeLprFirstCallback(action);
        }
    }
}
