/*
 * Adapts a one-argument Kotlin function to callbacks spread across many screens. Each instance
 * pairs an integer action with one captured target, both fixed at construction, so an instance
 * keeps routing to the same static method. invoke casts the target and its single argument to the
 * types that method takes, calls it, and returns its result unchanged. Callers must build the
 * instance with a target and later pass an argument whose runtime types match the chosen branch;
 * otherwise the cast throws ClassCastException before the method runs.
 */
package com.solvavan.android.iparkit.Controller;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem;
import com.solvavan.android.iparkit.Utilities.KeyboardTriggerBehavior;
import com.solvavan.android.iparkit.ViewModels.GuestPaymentViewModel;
import com.solvavan.android.iparkit.ViewModels.LPRPlateListViewModel;
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel;
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.CheckoutViewModel;
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberNewPaymentViewModel;
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.RentalDetailsViewModel;
import com.solvavan.android.iparkit.databinding.DeleteAccountButtonBinding;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActivityCallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 26 each have their own case, and any other value
     * falls through to the default branch.
     */
    public final int action;
    /**
     * Captured receiver handed to the selected method. Its expected type differs by action: an
     * activity in most branches, a Context for action 2, one of several view models for actions 22
     * to 25, and a List for action 16.
     */
    public final Object target;

    public ActivityCallbackDispatcher(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Example: with action 5 and a CodeVerificationActivity target, invoke("123456") calls
     * CodeVerificationActivity.initializeComposeViews$lambda$0(target, "123456") and returns what
     * that call returns.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return ActivateExpressCardSelection$activateExpressWithCard$1.checkReservationPayment$lambda$0((ActivateExpressCardSelection) this.target, (Boolean) obj);
            case 1:
                return AccountNotificationsActivity.onCreate$lambda$18((AccountNotificationsActivity) this.target, (Boolean) obj);
            case 2:
                // Here the target is a Context rather than an activity, and the argument is cast
                // to DeleteAccountButtonBinding instead of a primitive wrapper.
                return AccountSettingsPrivacyActivityKt.setupDeleteAccount$lambda$5$lambda$4$lambda$3((Context) this.target, (DeleteAccountButtonBinding) obj);
            case 3:
                return AccountSettingsUpdatePaymentActivity.updatePaymentCardsList$lambda$11((AccountSettingsUpdatePaymentActivity) this.target, (SelectablePaymentListItem) obj);
            case 4:
                return AddEditCCActivity.onCreate$lambda$4((AddEditCCActivity) this.target, (Boolean) obj);
            case 5:
                return CodeVerificationActivity.initializeComposeViews$lambda$0((CodeVerificationActivity) this.target, (String) obj);
            case 6:
                return EditAddressActivity.onSaveClicked$lambda$0((EditAddressActivity) this.target, (Boolean) obj);
            case 7:
                return EditDeletePaymentActivity.setupDeleteListener$lambda$2((EditDeletePaymentActivity) this.target, (Boolean) obj);
            case 8:
                return ExpressInfo.onViewCreated$lambda$0((ExpressInfo) this.target, (OnBackPressedCallback) obj);
            case 9:
                return GaragePayReservation.onViewCreated$lambda$3((GaragePayReservation) this.target, (Boolean) obj);
            case 10:
                return GuestPayment.onCreate$lambda$5((GuestPayment) this.target, (GuestPaymentViewModel.PaymentOption) obj);
            case 11:
                return GuestReceiptInfo.initializeComposeViews$lambda$0((GuestReceiptInfo) this.target, (Integer) obj);
            case 12:
                return GuestReceiptsActivity.onResume$lambda$5$lambda$4$lambda$3((GuestReceiptsActivity) this.target, (Integer) obj);
            case 13:
                return LPREditPlateActivity.refreshMakeModels$lambda$1((LPREditPlateActivity) this.target, (String) obj);
            case 14:
                return LPRExistingHourlyActivity.observeViewModel$lambda$4((LPRExistingHourlyActivity) this.target, (Integer) obj);
            case 15:
                return LPRExistingMonthlyActivity.onCreate$lambda$6((LPRExistingMonthlyActivity) this.target, (String) obj);
            case 16:
                // Argument order is reversed in this branch: the incoming value, cast to Integer,
                // comes first and the captured List second.
                return LPRExistingMonthlyActivity.onCreate$lambda$56((Integer) obj, (List) this.target);
            case 17:
                return LPRPlateListActivity.renderTheme$lambda$10((LPRPlateListActivity) this.target, (LPRPlateListViewModel.Vehicle) obj);
            case 18:
                return MapActivity.initializeComposeViews$lambda$0((MapActivity) this.target, (Integer) obj);
            case 19:
                return MyReceiptsActivity.addNavContent$lambda$2((MyReceiptsActivity) this.target, (Integer) obj);
            case 20:
                return OneTimePassGuestPlate.onCreate$lambda$2((OneTimePassGuestPlate) this.target, (String) obj);
            case 21:
                return PhoneVerifyActivity.onCreate$lambda$1((PhoneVerifyActivity) this.target, (KeyboardTriggerBehavior.Status) obj);
            case 22:
                // Actions 22 to 25 all call into SubscriptionEnrollmentActivity, but the captured
                // target is a view model, and a different one per action.
                return SubscriptionEnrollmentActivity.renderContent$lambda$21$lambda$13((MemberNewPaymentViewModel) this.target, (Boolean) obj);
            case 23:
                return SubscriptionEnrollmentActivity.renderContent$lambda$21$lambda$5((MakeModelViewModel) this.target, (String) obj);
            case 24:
                return SubscriptionEnrollmentActivity.renderContent$lambda$12$lambda$11((RentalDetailsViewModel) this.target, (ZonedDateTime) obj);
            case 25:
                return SubscriptionEnrollmentActivity.renderContent$lambda$12$lambda$9((CheckoutViewModel) this.target, (Boolean) obj);
            case 26:
                return UserForgotActivity.onCreate$lambda$4((UserForgotActivity) this.target, (Boolean) obj);
            // Reached for action 27 and for any other unmatched value, such as a negative number,
            // so an out-of-range action still calls this method instead of failing.
            default:
                return UserSettingsExpressActivity.loadExpressStatus$lambda$1((UserSettingsExpressActivity) this.target, (Boolean) obj);
        }
    }
}
