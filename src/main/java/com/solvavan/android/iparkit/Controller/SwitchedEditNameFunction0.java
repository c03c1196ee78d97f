/*
 * Exposes two EditNameActivity actions as a no-argument Function0 bound to one activity. Mode 0
 * reads through a static on EditNameActivity$onCreate$1 rather than EditNameActivity itself; any
 * other mode runs onSaveClicked.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class SwitchedEditNameFunction0 implements Function0 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final EditNameActivity target;

    public SwitchedEditNameFunction0(EditNameActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return EditNameActivity$onCreate$1.isProcessing(this.target);
            default:
                return EditNameActivity.onSaveClicked(this.target);
        }
    }
}
