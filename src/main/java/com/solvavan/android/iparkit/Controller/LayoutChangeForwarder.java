/*
 * Forwards layout-change events to a padding update on one of two phone screens, passing the view
 * and all eight new and old bounds unchanged.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class LayoutChangeForwarder implements View.OnLayoutChangeListener {
    /**
     * 0 targets the sign-up screen, and any other value targets the verification screen.
     */
    public final int classId;
    /**
     * Typed as the common AppCompatActivity and cast per branch, so an instance built with an id
     * that does not match its activity throws ClassCastException in onLayoutChange.
     */
    public final AppCompatActivity activity;

    public LayoutChangeForwarder(AppCompatActivity appCompatActivity, int i) {
        this.classId = i;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.classId) {
            case 0:
                PhoneSignUpActivity.updatePhonePadding((PhoneSignUpActivity) this.activity, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                PhoneVerifyActivity.updatePhoneInputPadding((PhoneVerifyActivity) this.activity, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
