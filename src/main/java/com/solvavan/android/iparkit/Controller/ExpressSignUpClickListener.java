/*
 * Click listener bound to one ActivateExpressSignUp screen. The action fixed at construction picks
 * which of four static onCreate handlers receives the screen and the clicked View.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class ExpressSignUpClickListener implements View.OnClickListener {
    public final int action;
    public final ActivateExpressSignUp activateExpressSignUp;

    public ExpressSignUpClickListener(ActivateExpressSignUp activateExpressSignUp, int i) {
        this.action = i;
        this.activateExpressSignUp = activateExpressSignUp;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivateExpressSignUp.onCreate$lambda$0(this.activateExpressSignUp, view);
                return;
            case 1:
                ActivateExpressSignUp.onCreate$lambda$1(this.activateExpressSignUp, view);
                return;
            case 2:
                ActivateExpressSignUp.onCreate$lambda$2(this.activateExpressSignUp, view);
                return;
            // Taken for action 3 and every other value outside 0 to 2.
            default:
                ActivateExpressSignUp.onCreate$lambda$4(this.activateExpressSignUp, view);
                return;
        }
    }
}
