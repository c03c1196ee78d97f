/*
 * Captures a Modifier, three more objects and the changed and defaults ints. When invoked with a
 * Composer and an Integer, it forwards them to one of eighteen static screen or popup helpers
 * selected by kind. The three Object slots change meaning per kind. For kinds 6 to 11 the first
 * slot holds the activity instance whose class owns the helper. For the other kinds it holds a UI
 * state, a config, a label or a callback. Both constructors set every field once, and invoke only
 * reads and casts them, so a kind paired with objects of other types fails with ClassCastException
 * at invoke time rather than at construction.
 */
package app.compose.adapters;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.input.DateTimePickerComposeKt;
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownData;
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutUIState;
import com.solvavan.android.iparkit.Components.ParkingPass.ParkingPassBaseKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ParkingPassConfig;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Controller.AccountActivity;
import com.solvavan.android.iparkit.Controller.AccountNotificationsActivity;
import com.solvavan.android.iparkit.Controller.GuestPayment;
import com.solvavan.android.iparkit.Controller.LPRLandingActivity;
import com.solvavan.android.iparkit.Controller.LPRPlateListActivity;
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddPaymentPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.LPRPlugPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdateDefaultPaymentPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdateDefaultVehiclePopupKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.BasicRateDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ExpressGuestKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.RateDisplay;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.RentalDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberPaymentKt;
import com.solvavan.android.iparkit.Model.AccountOption;
import com.solvavan.android.iparkit.Utilities.CompatLocalDateTime;
import com.solvavan.android.iparkit.ViewModels.AccountNotificationsUIState;
import com.solvavan.android.iparkit.ViewModels.GuestPaymentViewModel;
import com.solvavan.android.iparkit.ViewModels.LPRPlateListViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.LegacyMonthlyViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultPaymentPopupViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultVehiclePopupViewModel;
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberPaymentUIState;
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.RentalDetailsViewModel;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// fixed shape: modifier + three captured refs + two int constants.
// the type of the three refs depends on kind.
public final class ScreenLambda implements Function2 {
    /**
     * 0 to 16 each pick one helper; 17 and every other value, negative ones included, fall to the
     * express guest branch.
     */
    public final int kind;
    /**
     * Typed Object because its content depends on kind; the casts in invoke define what each kind
     * expects.
     */
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * Constructor for the activity-bound kinds. It puts the activity into first and the Function
     * into third, which fits kinds 6 to 11, whose third argument is always a Function0 or
     * Function1. Example: kind 9 calls LPRLandingActivity$lambda$1(activity, modifier, second,
     * third, changed, defaults, composer, n), with second and third both cast to Function0.
     */
    public ScreenLambda(ComponentActivity activity, Modifier modifier, Object obj, Function function, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = activity;
        this.modifier = modifier;
        this.second = obj;
        this.third = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.kind) {
            // In kinds 0 to 5 and 12 onward, the Modifier leads the argument list and the three
            // slots follow in order.
            case 0 -> PriceBreakdownKt.Price$lambda$1(this.modifier, (String) this.first, (String) this.second, (PriceBreakdownData) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1 -> CheckoutKt.Checkout$lambda$3(this.modifier, (SubscriptionCheckoutUIState) this.first, (Function1) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2 -> ParkingPassBaseKt.ParkingPassBase$lambda$0(this.modifier, (ParkingPassConfig) this.first, (Function0) this.second, (Function2) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3 -> RentalDetailsKt.RentalDetailsScreen$lambda$4(this.modifier, (RentalDetailsViewModel.RentalDetailsUIState) this.first, (Function1) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4 -> MemberPaymentKt.MemberPayment$lambda$3(this.modifier, (MemberPaymentUIState) this.first, (Function1) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5 -> DateTimePickerComposeKt.DateTimePickerCompose$lambda$0(this.modifier, (String) this.first, (CompatLocalDateTime) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // From here through kind 11, the activity in first is passed ahead of the Modifier,
            // because each helper is a static method on that activity's class that receives the
            // instance as an argument.
            case 6 -> AccountActivity.AccountOption$lambda$0((AccountActivity) this.first, this.modifier, (AccountOption) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7 -> AccountNotificationsActivity.AccountNotificationsScreen$lambda$2((AccountNotificationsActivity) this.first, this.modifier, (AccountNotificationsUIState) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 8 -> GuestPayment.GuestPaymentBody$lambda$0((GuestPayment) this.first, this.modifier, (GuestPaymentViewModel.PaymentOption) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 9 -> LPRLandingActivity.LPRLandingActivity$lambda$1((LPRLandingActivity) this.first, this.modifier, (Function0) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 10 -> LPRPlateListActivity.LPRPlateListActivity$lambda$2((LPRPlateListActivity) this.first, this.modifier, (LPRPlateListViewModel.Vehicle) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 11 -> ParkingPassHomeActivity.ParkingPassHomeActivity$lambda$17((ParkingPassHomeActivity) this.first, this.modifier, (LegacyMonthlyViewModel.LegacyMonthlyUIState) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 12 -> AddPaymentPopupKt.AddPaymentPopup$lambda$0(this.modifier, (AddPaymentPopupViewModel.AddCardUIState) this.first, (CreditCardForm) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // All three slots hold Function0 callbacks here. Storing them in a different order
            // still compiles and runs, but hands each action to the wrong position in the popup
            // helper.
            case 13 -> LPRPlugPopupKt.LPRPlugPopup$lambda$0(this.modifier, (Function0) this.first, (Function0) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 14 -> UpdateDefaultPaymentPopupKt.UpdateDefaultPaymentPopup$lambda$0(this.modifier, (UpdateDefaultPaymentPopupViewModel.UpdatePaymentUIState) this.first, (Function0) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 15 -> UpdateDefaultVehiclePopupKt.UpdateDefaultVehiclePopup$lambda$0(this.modifier, (UpdateDefaultVehiclePopupViewModel.DefaultVehicleUIState) this.first, (Function0) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 16 -> BasicRateDisplayKt.BasicRateDisplay$lambda$0(this.modifier, (String) this.first, (String) this.second, (RateDisplay) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Catch-all: kind 17 and any value outside 0 to 16 land here. A mistyped kind is
            // noticed only if its objects fail these casts.
            default -> ExpressGuestKt.ExpressGuest$lambda$0(this.modifier, (String) this.first, (String) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        };
    }

    /**
     * General constructor usable for every kind. Unlike the other one, it takes the Modifier first
     * and accepts any object type in all three slots.
     */
    public ScreenLambda(Modifier modifier, Object obj, Object obj2, Object obj3, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = changed;
        this.defaults = defaults;
    }
}
