/*
 * One-argument Kotlin function bound to an ActivateExpressSignUp screen. invoke unboxes the
 * argument to a boolean and passes it, with the screen, to one of two static handlers chosen by
 * the action.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function1;

public final class ExpressSignUpBooleanHandler implements Function1 {
    public final int action;
    public final ActivateExpressSignUp activateExpressSignUp;

    public ExpressSignUpBooleanHandler(ActivateExpressSignUp activateExpressSignUp, int i) {
        this.action = i;
        this.activateExpressSignUp = activateExpressSignUp;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        // Unboxing runs before the switch, so a null argument throws NullPointerException in both
        // branches.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return ActivateExpressSignUp$onCreate$4$1$1.onExpressActivated$lambda$1$lambda$0(this.activateExpressSignUp, booleanValue);
            // Every action other than 0 routes to onCreate$lambda$5.
            default:
                return ActivateExpressSignUp.onCreate$lambda$5(this.activateExpressSignUp, booleanValue);
        }
    }
}
