/*
 * Serves three two-argument callbacks of the phone sign-up screen through one Function2 class.
 * Case 0 is a dialog button callback taking a DialogInterface and the clicked button's int. The
 * others are composable bodies taking a Composer and an int.
 */
package com.solvavan.android.iparkit.Controller;

import android.content.DialogInterface;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PhoneSignUpDialogLambda implements Function2 {
    /**
     * 0 is the dialog confirm, 1 the button, and any other value the content.
     */
    public final int classId;
    public final PhoneSignUpActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return PhoneSignUpActivity$sendCodeToPhoneNumber$1.signInOnDialogConfirm(this.activity, (DialogInterface) obj, ((Integer) obj2).intValue());
            case 1:
                return PhoneSignUpActivity.composeButton(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PhoneSignUpActivity.composeContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public PhoneSignUpDialogLambda(PhoneSignUpActivity phoneSignUpActivity, int i) {
        this.classId = i;
        this.activity = phoneSignUpActivity;
    }
}
