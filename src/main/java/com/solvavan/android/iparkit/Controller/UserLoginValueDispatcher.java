/*
 * One-argument callback bound to a UserLoginActivity whose argument type depends on mode: a
 * Wearable DataItem, a Boolean, or an Integer.
 */
package com.solvavan.android.iparkit.Controller;

import com.google.android.gms.wearable.DataItem;

import kotlin.jvm.functions.Function1;

public final class UserLoginValueDispatcher implements Function1 {

    public final int mode;

    public final UserLoginActivity activity;

    public UserLoginValueDispatcher(UserLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Mode 1 and the default unbox the argument, so null throws NullPointerException there;
        // mode 0 passes the DataItem on without unboxing.
        switch (this.mode) {
            case 0:
                return UserLoginActivity.showSendingToast$lambda$11(this.activity, (DataItem) p1);
            case 1:
                return UserLoginActivity.onLoginResult$lambda$5(this.activity, ((Boolean) p1).booleanValue());
            default:
                return UserLoginActivity.setupBottomNav$lambda$8(this.activity, ((Integer) p1).intValue());
        }
    }
}
