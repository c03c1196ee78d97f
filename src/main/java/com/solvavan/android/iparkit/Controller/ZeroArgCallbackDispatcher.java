/*
 * Turns a single stored Function0 into a new Function0 that hands it to one of many static methods
 * across several activity classes, the method being picked by the mode fixed at construction. The
 * stored callback is passed unchanged each time invoke runs, and invoke returns whatever the
 * chosen method returns, so a caller can wrap its own callback once and hand the wrapper on.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class ZeroArgCallbackDispatcher implements Function0 {

    public final int mode;

    /**
     * This class never invokes the callback itself; it only passes it to the selected method.
     */
    public final Function0 callback;

    /**
     * Parameter order is mode first, then callback, unlike the activity-bound dispatchers, which
     * take the bound object first.
     */
    public ZeroArgCallbackDispatcher(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 to 28 are explicit and each calls a different method; any other value, for
        // example 29 or -1, calls LPRPlateListActivity.onCreate$lambda$5. Renumbering a case
        // silently reroutes every caller that passes that number.
        switch (this.mode) {
        case 0:
            return AccountActivity.GuestUser(callback);
        case 1:
            return AccountActivity.SignUpUser(callback);
        case 2:
            return AccountActivity.LoggedInUser(callback);
        case 3:
            return AccountNotificationsActivity.onCreate$lambda$0(callback);
        case 4:
            return AccountNotificationsActivity.onCreate$lambda$1(callback);
        case 5:
            return AccountNotificationsActivity.onCreate$lambda$2(callback);
        case 6:
            return AccountSettingsAddPaymentActivity.initViews$lambda$3(callback);
        case 7:
            return AccountSettingsAddPaymentActivity.initViews$lambda$10(callback);
        case 8:
            return AccountSettingsManageSubscriptionActivity.setBottomNavCallback$lambda$15(callback);
        case 9:
            return AccountSettingsManageSubscriptionActivity.CracklyCard(callback);
        case 10:
            return AccountSettingsManageSubscriptionActivity.VirtualGuestUser(callback);
        case 11:
            return AccountSettingsManageSubscriptionActivityKt.CardSection(callback);
        case 12:
            return AccountSettingsManageSubscriptionActivityKt.BottomSheetContent$lambda$18(callback);
        case 13:
            return AccountSettingsUpdatePaymentActivity.onCreate$lambda$7(callback);
        case 14:
            return AccountSettingsUpdatePaymentActivity.CracklyCard(callback);
        case 15:
            return AccountSettingsUpdatePaymentActivity.UserPasswordScreenComposable(callback);
        case 16:
            return GuestPayment.onCreate$lambda$0(callback);
        case 17:
            return GuestPayment.onCreate$lambda$1(callback);
        case 18:
            return LPRAddPlateActivity.onCreate$lambda$24$lambda$18(callback);
        case 19:
            return LPREditPlateActivity.onCreate$lambda$9$lambda$8(callback);
        case 20:
            return LPREditPlateActivity.onCreate$lambda$9$lambda$6(callback);
        case 21:
            return LPREditPlateActivity.onCreate$lambda$9$lambda$7(callback);
        case 22:
            return LPRExistingHourlyActivity.onCreate$lambda$12(callback);
        case 23:
            return LPRExistingHourlyActivity.onCreate$lambda$18(callback);
        case 24:
            return LPRExistingHourlyActivity.onCreate$lambda$16(callback);
        case 25:
            return LPRExistingHourlyActivity.onCreate$lambda$17(callback);
        case 26:
            return LPRLandingActivity.onCreate$lambda$8(callback);
        case 27:
            return LPRLandingActivity.onCreate$lambda$5(callback);
        case 28:
            return LPRPlateListActivity.onCreate$lambda$3(callback);
        default:
            return LPRPlateListActivity.onCreate$lambda$5(callback);
        }
    }
}
