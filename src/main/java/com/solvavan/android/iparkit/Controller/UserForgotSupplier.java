/*
 * Zero-argument Kotlin function bound to a UserForgotActivity. Type 0 returns
 * UserForgotActivity$onCreate$2.onBack(activity) and any other type returns
 * UserForgotActivity.onSubmitClick(activity).
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class UserForgotSupplier implements Function0 {
    // which of the shared lambda bodies to run
    public final int type;
    public final UserForgotActivity activity;

    public UserForgotSupplier(UserForgotActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so 1 and every other value call onSubmitClick.
        switch (type) {
            case 0:
                return UserForgotActivity$onCreate$2.onBack(activity);
            default:
                return UserForgotActivity.onSubmitClick(activity);
        }
    }
}
