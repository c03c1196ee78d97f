/*
 * Packs many stateless no-argument callbacks from several screen classes into one Function0 type,
 * picking the target by the mode number fixed at construction. No receiver or captured value is
 * stored, so each target is a static method taking no arguments, and whatever it returns is handed
 * back unchanged to the caller of invoke. The mapping from number to method lives only in the
 * switch below, so code that builds these objects and the switch must agree on it.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class ActivityNoArgDispatcher implements Function0 {

    /**
     * Selects which target runs; it is final, so one instance keeps the same target for its whole
     * life. Numbers 0 to 28 are mapped explicitly.
     */
    public final int mode;

    public ActivityNoArgDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reordering or renumbering cases changes which method existing callers reach, because
        // callers pass bare numbers. Example: mode 8 reaches Notification$lambda$0, while mode 29
        // or 100 reaches the default GarageHome call.
        switch (this.mode) {
        case 0:
            return AccountActivity.AccountHome();
        case 1:
            return AccountActivity.AccountMonthlySubscription$lambda$2();
        case 2:
            return AccountActivity.AccountMonthlySubscription$lambda$11();
        case 3:
            return AccountActivity.AccountScreenComposable$lambda$9$lambda$8();
        case 4:
            return AccountActivity.AccountScreenComposable$lambda$9$lambda$7$lambda$5();
        case 5:
            return AccountActivity.AccountScreenComposable$lambda$9$lambda$7$lambda$6();
        case 6:
            return AccountActivity.AccountScreenComposable$lambda$9$lambda$7();
        case 7:
            return AccountActivity.AccountScreenComposable$lambda$9();
        case 8:
            return AccountNotificationsActivity.Notification$lambda$0();
        case 9:
            return AccountNotificationsActivity.Notification$lambda$1();
        case 10:
            return AccountNotificationsActivity.Notification$lambda$2();
        case 11:
            return AccountNotificationsActivity.Notification$lambda$3();
        case 12:
            return AccountSettingsAddPaymentActivity.AddEditPaymentContent$lambda$4$lambda$2$lambda$1();
        case 13:
            return AccountSettingsAddPaymentActivity.AddEditPaymentContent$lambda$4$lambda$9$lambda$8();
        case 14:
            return AccountSettingsManageSubscriptionActivity.setupTopBar$lambda$1();
        case 15:
            return AccountSettingsManageSubscriptionActivity.setupTopBar$lambda$2();
        case 16:
            return AccountSettingsManageSubscriptionActivity.setupTopBar$lambda$3();
        case 17:
            return AccountSettingsManageSubscriptionActivity.setupTopBar$lambda$5();
        case 18:
            return AccountSettingsManageSubscriptionActivity.presentBottomSheetIfNeeded$lambda$16();
        case 19:
            return AccountSettingsManageSubscriptionActivity.onCreate$lambda$7();
        case 20:
            return AccountSettingsUpdatePaymentActivity.onCreate$lambda$6();
        case 21:
            return AccountSettingsUpdatePaymentActivity.onCreate$lambda$8();
        case 22:
            return AccountSettingsUpdatePaymentActivity.CracklyCard$lambda$9();
        case 23:
            return ActivateExpressSignUp.onCreate$lambda$5();
        case 24:
            return AddEditCCActivity.onCreate$lambda$4();
        case 25:
            return ComposableSingletons$AccountSettingsManageSubscriptionActivityKt.lambda$238770226$lambda$1();
        case 26:
            return ComposableSingletons$AccountSettingsManageSubscriptionActivityKt.lambda$675480981$lambda$3();
        case 27:
            return ComposableSingletons$AccountSettingsManageSubscriptionActivityKt.lambda$895759230$lambda$2();
        case 28:
            return ComposableSingletons$AccountSettingsPrivacyActivityKt.lambda$1509911302$lambda$1();
        // The default covers every mode not listed above, so an unexpected number runs the
        // GarageHome callback instead of failing.
        default:
            return GarageInfoActivity.GarageHome.onCreate$lambda$6();
        }
    }
}
