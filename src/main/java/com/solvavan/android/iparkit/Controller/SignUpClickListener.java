/*
 * Click listener bound to one SignUpLanding screen. The action picks which of three static
 * handlers receives the screen and the clicked View.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpLanding signUpLanding;

    public SignUpClickListener(SignUpLanding signUpLanding, int i) {
        this.action = i;
        this.signUpLanding = signUpLanding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SignUpLanding.onCreate$lambda$7(this.signUpLanding, view);
                return;
            case 1:
                SignUpLanding.onCreate$lambda$8(this.signUpLanding, view);
                return;
            // Every action other than 0 and 1 routes to the handler registered from
            // setupObservers.
            default:
                SignUpLanding.setupObservers$lambda$3(this.signUpLanding, view);
                return;
        }
    }
}
