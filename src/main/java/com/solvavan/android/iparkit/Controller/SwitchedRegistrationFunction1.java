/*
 * Adapts four UserRegistrationCard handlers to one Kotlin Function1 bound to one card. Mode 0
 * expects a GoogleSignInResponse. The other modes expect a Boolean for password visibility,
 * confirm-password visibility or terms acceptance.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Model.GoogleSignInResponse;

import kotlin.jvm.functions.Function1;

public final class SwitchedRegistrationFunction1 implements Function1 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final UserRegistrationCard target;

    public SwitchedRegistrationFunction1(UserRegistrationCard target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        Object obj = argument;
        // A mismatched argument type throws ClassCastException, and a null argument for a Boolean
        // mode throws NullPointerException on unboxing.
        switch (mode) {
            case 0:
                return UserRegistrationCard.onGoogleSignInResult(this.target, (GoogleSignInResponse) obj);
            case 1:
                boolean passwordVisible = ((Boolean) obj).booleanValue();
                return UserRegistrationCard.onPasswordVisibilityChanged(this.target, passwordVisible);
            case 2:
                boolean confirmPasswordVisible = ((Boolean) obj).booleanValue();
                return UserRegistrationCard.onConfirmPasswordVisibilityChanged(this.target, confirmPasswordVisible);
            // Mode 3 and any unmatched value update the terms-checked flag.
            default:
                boolean termsChecked = ((Boolean) obj).booleanValue();
                return UserRegistrationCard.onTermsCheckedChanged(this.target, termsChecked);
        }
    }
}
