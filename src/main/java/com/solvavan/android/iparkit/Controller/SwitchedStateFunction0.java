/*
 * Wraps one of three actions as a no-argument Function0, binding an enabled flag, an argument, a
 * callback and a MutableState. The actions are LPRAddPlateActivity's save,
 * MemberSignupPlateActivity's next step, and SelectablePaymentDisplayKt's payment selection.
 * Argument and callback are stored as general types and narrowed by mode.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.MutableState;

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedStateFunction0 implements Function0 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final boolean enabled;
    /**
     * Must be a Function0 for modes 0 and 1, and a SelectablePaymentListItem for any other mode.
     */
    public final Object argument;
    /**
     * Must be a Function0 for modes 0 and 1, and a Function1 for any other mode; a mismatch throws
     * ClassCastException on invoke.
     */
    public final Function callback;
    public final MutableState state;

    public SwitchedStateFunction0(boolean enabled, Object argument, Function callback, MutableState state, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.argument = argument;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return LPRAddPlateActivity.onSaveClicked(this.enabled, (Function0) this.argument, (Function0) this.callback, this.state);
            case 1:
                return MemberSignupPlateActivity.chooseNextAction(this.enabled, (Function0) this.argument, (Function0) this.callback, this.state);
            // Reached for mode 2 and for any value outside 0 and 1.
            default:
                return SelectablePaymentDisplayKt.selectPaymentItem(this.enabled, (SelectablePaymentListItem) this.argument, (Function1) this.callback, this.state);
        }
    }
}
