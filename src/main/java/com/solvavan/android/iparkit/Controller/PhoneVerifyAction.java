/*
 * Wraps two no-argument phone verification calls as a Function0 bound to one PhoneVerifyActivity.
 * Kind 0 calls isProcessing on the onCreate helper, and any other kind calls submitPhoneNumber.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class PhoneVerifyAction implements Function0 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    public final PhoneVerifyActivity activity;

    public PhoneVerifyAction(PhoneVerifyActivity phoneVerifyActivity, int kind) {
        this.kind = kind;
        this.activity = phoneVerifyActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PhoneVerifyActivity$onCreate$2.isProcessing(this.activity);
            // Any kind except 0 lands here, so a wrong kind triggers a phone number submission.
            default:
                return PhoneVerifyActivity.submitPhoneNumber(this.activity);
        }
    }
}
