/*
 * Routes a view click to one of three PhoneSignUpActivity handlers, picked by a selector fixed
 * when the listener is built: 0 finishes, 1 goes to sign-in, and any other value opens the country
 * picker.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class ClickListenerRouter implements View.OnClickListener {
    public final int selector;
    public final PhoneSignUpActivity activity;

    public ClickListenerRouter(PhoneSignUpActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            default: {
                PhoneSignUpActivity.openCountryPicker(this.activity, view);
                return;
            }
            case 1: {
                PhoneSignUpActivity.toSignInOnClick(this.activity, view);
                return;
            }
            case 0: 
        }
        PhoneSignUpActivity.finishOnClick(this.activity, view);
    }
}
