/*
 * One object serves two roles for the phone sign-up screen. As an activity result callback it
 * passes the phone hint result on, and as a Play services task failure listener it passes the
 * exception on.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

public final class PhoneSignUpCallbacks implements OnFailureListener, ActivityResultCallback {
    public final PhoneSignUpActivity activity;

    public PhoneSignUpCallbacks(PhoneSignUpActivity phoneSignUpActivity) {
        this.activity = phoneSignUpActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        PhoneSignUpActivity.handlePhoneHintResult(this.activity, (ActivityResult) obj);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        PhoneSignUpActivity.openKeyboardOnFailure(this.activity, exc);
    }
}
