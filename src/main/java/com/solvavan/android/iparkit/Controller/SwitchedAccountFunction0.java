/*
 * Adapts one of two AccountActivity click handlers to a no-argument Kotlin Function0. The callback
 * and AccountOption are captured at construction and handed to that handler on every invoke.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Model.AccountOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedAccountFunction0 implements Function0 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final Function1 callback;
    public final AccountOption option;

    public SwitchedAccountFunction0(Function1 callback, AccountOption option, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return AccountActivity.callAccountOptionClick(this.callback, this.option);
            // Any mode other than 0, including negative or unexpected values, lands here, so
            // callInvokeOptionClick is the fallback.
            default:
                return AccountActivity.callInvokeOptionClick(this.callback, this.option);
        }
    }
}
