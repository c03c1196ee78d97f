/*
 * Exposes two zero-argument actions of the phone sign-up screen as Function0. 0 returns the result
 * of the listener helper's isProcessing, and any other value runs the send-code continue action.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class PhoneSignUpActionSupplier implements Function0 {
    public final int classId;
    public final PhoneSignUpActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PhoneSignUpActivity$setListeners$4.isProcessing(this.activity);
            default:
                return PhoneSignUpActivity.sendCodeOnContinue(this.activity);
        }
    }

    public PhoneSignUpActionSupplier(PhoneSignUpActivity phoneSignUpActivity, int i) {
        this.classId = i;
        this.activity = phoneSignUpActivity;
    }
}
