/*
 * Acts as the click listener for the phone verification screen: 0 finishes the activity, and any
 * other id opens the country picker, passing the clicked view along.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class PhoneVerifyClickListener implements View.OnClickListener {
    public final int classId;
    public final PhoneVerifyActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns, so a click never falls through to the next handler.
        switch (this.classId) {
            case 0:
                PhoneVerifyActivity.finishOnClick(this.activity, view);
                return;
            default:
                PhoneVerifyActivity.openCountryPicker(this.activity, view);
                return;
        }
    }

    public PhoneVerifyClickListener(PhoneVerifyActivity phoneVerifyActivity, int i) {
        this.classId = i;
        this.activity = phoneVerifyActivity;
    }
}
