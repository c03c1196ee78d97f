/*
 * Zero-argument callback bound to a UserLoginActivity: mode 0 calls invoke$lambda$0 on
 * UserLoginActivity$onCreate$2, any other mode calls setupUI$lambda$7, and the result is returned
 * from invoke.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class UserLoginNoArgDispatcher implements Function0 {

    public final int mode;

    public final UserLoginActivity activity;

    public UserLoginNoArgDispatcher(UserLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return UserLoginActivity$onCreate$2.invoke$lambda$0(this.activity);
            default:
                return UserLoginActivity.setupUI$lambda$7(this.activity);
        }
    }
}
