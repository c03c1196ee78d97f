/*
 * Turns a single MutableState into a no-argument Function0 whose invoke runs one of nine static
 * helpers spread over AccountNotificationsActivity, AccountSettingsManageSubscriptionActivity,
 * LPRPlateListActivity and LPRRemovePlateActivity. The helper receives the bound state, so
 * different instances can drive different dialog or popup flags through the same class.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SwitchedMutableStateFunction0 implements Function0 {
    // Picks which lambda body invoke runs
    public final int mode;
    /**
     * The only state the chosen helper receives; instances hold no other data.
     */
    public final MutableState target;

    public SwitchedMutableStateFunction0(MutableState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return AccountNotificationsActivity.dismissErrorDialog(this.target);
            case 1:
                return AccountNotificationsActivity.dismissDialog(this.target);
            case 2:
                return AccountSettingsManageSubscriptionActivity.hideCancelPopup(this.target);
            case 3:
                return AccountSettingsManageSubscriptionActivity.dismissCancelPopup(this.target);
            case 4:
                return AccountSettingsManageSubscriptionActivity.showCancelPopup(this.target);
            case 5:
                return LPRPlateListActivity.dismissSheetState(this.target);
            case 6:
                return LPRRemovePlateActivity.dismissDialog(this.target);
            case 7:
                return LPRRemovePlateActivity.hideRemoveDialog(this.target);
            // Reached for mode 8 and for any value outside 0 to 7, so an unexpected mode shows the
            // remove dialog.
            default:
                return LPRRemovePlateActivity.showRemoveDialog(this.target);
        }
    }
}
