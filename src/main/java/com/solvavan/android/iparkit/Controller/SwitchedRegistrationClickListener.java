/*
 * Acts as the View.OnClickListener for four UserRegistrationCard buttons, passing the bound card
 * and the clicked View to the static handler that mode selects.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class SwitchedRegistrationClickListener implements View.OnClickListener {
    // Picks which lambda body onClick runs
    public final int mode;
    public final UserRegistrationCard target;

    public SwitchedRegistrationClickListener(UserRegistrationCard target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                UserRegistrationCard.onSignInButtonClick(this.target, view);
                break;
            case 1:
                UserRegistrationCard.onRegisterButtonClick(this.target, view);
                break;
            case 2:
                UserRegistrationCard.onCloseButtonClick(this.target, view);
                break;
            // Mode 3 and any value outside 0 to 2 are handled as a continue click.
            default:
                UserRegistrationCard.onContinueButtonClick(this.target, view);
                break;
        }
    }
}
