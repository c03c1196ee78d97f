/*
 * Wraps one of two AccountNotificationsActivity actions as a no-argument Function0 bound to one
 * activity: mode 0 calls finishActivity, and any other mode calls enableSmsUpdates.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class SwitchedNotificationsFunction0 implements Function0 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final AccountNotificationsActivity target;

    public SwitchedNotificationsFunction0(AccountNotificationsActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return AccountNotificationsActivity.finishActivity(this.target);
            default:
                return AccountNotificationsActivity.enableSmsUpdates(this.target);
        }
    }
}
