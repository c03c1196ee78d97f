/*
 * Wraps a captured Function0 callback and hands it to a static helper on LPRRemovePlateActivity,
 * MemberSignupPlateActivity or OneTimePassGuestPlate, so the result can itself be passed as a
 * Function0. The integer kind picks the helper on every invoke. Kinds 0 to 3 go to
 * LPRRemovePlateActivity, kind 4 to MemberSignupPlateActivity, and kinds 5 and 6 to
 * OneTimePassGuestPlate.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class ActivityCallbackSupplier implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ActivityCallbackSupplier(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LPRRemovePlateActivity.onTopBarBack(this.callback);
            case 1:
                return LPRRemovePlateActivity.onNavigationBack(this.callback);
            case 2:
                return LPRRemovePlateActivity.onBottomButtonAction(this.callback);
            case 3:
                return LPRRemovePlateActivity.onPrimaryButtonAction(this.callback);
            case 4:
                return MemberSignupPlateActivity.runAction(this.callback);
            case 5:
                return OneTimePassGuestPlate.onSecondButtonAction(this.callback);
            // Kind 6 lands here. So does any unlisted value, such as 9 or -1, which also routes to
            // onAddPlateClick.
            default:
                return OneTimePassGuestPlate.onAddPlateClick(this.callback);
        }
    }
}
