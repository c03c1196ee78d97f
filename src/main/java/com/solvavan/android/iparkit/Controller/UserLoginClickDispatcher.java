/*
 * Click listener for UserLoginActivity that forwards the activity and the clicked view to one of
 * three static handlers chosen by mode.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class UserLoginClickDispatcher implements View.OnClickListener {

    public final int mode;

    public final UserLoginActivity activity;

    public UserLoginClickDispatcher(UserLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 and 1 go to setupUI handlers; any other value, such as 2, reaches
        // onCreate$lambda$6.
        switch (this.mode) {
            case 0:
                UserLoginActivity.setupUI$lambda$2(this.activity, view);
                break;
            case 1:
                UserLoginActivity.setupUI$lambda$1(this.activity, view);
                break;
            default:
                UserLoginActivity.onCreate$lambda$6(this.activity, view);
                break;
        }
    }
}
