/*
 * Zero-argument callback bound to a UserPasswordActivity: mode 0 calls invoke$lambda$0 on
 * UserPasswordActivity$onCreate$3, any other mode calls renderSaveButton$lambda$4$lambda$1, and
 * invoke returns that result.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class UserPasswordNoArgDispatcher implements Function0 {

    public final int mode;

    public final UserPasswordActivity activity;

    public UserPasswordNoArgDispatcher(UserPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return UserPasswordActivity$onCreate$3.invoke$lambda$0(this.activity);
            default:
                return UserPasswordActivity.renderSaveButton$lambda$4$lambda$1(this.activity);
        }
    }
}
