/*
 * Touch listener with no state that forwards every touch event to a static SignUpLanding handler
 * and returns its consumed flag.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.MotionEvent;
import android.view.View;

public final class SignUpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SignUpLanding.onCreate$lambda$6(view, motionEvent);
    }
}
