/*
 * Wraps one of two unrelated handlers as a one-argument Kotlin Function1: the back-press handler
 * of OneTimePassStandaloneActivity or MapHelper's express-garage handler. Each constructor fixes
 * the mode, so the caller chooses the handler by choosing the constructor, and invoke casts the
 * stored target and argument to match.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.activity.OnBackPressedCallback;

import com.solvavan.android.iparkit.Services.MapHelper;

import kotlin.jvm.functions.Function1;

public final class SwitchedBackPressOrMapFunction implements Function1 {
    /**
     * Holds an OneTimePassStandaloneActivity in mode 0 and a Function1 in mode 1; invoke's casts
     * depend on this pairing.
     */
    public final Object target;
    public final boolean flag;
    // Picks which lambda body invoke runs
    public final int mode;

    /**
     * Mode 0 requires invoke's argument to be an OnBackPressedCallback.
     */
    public SwitchedBackPressOrMapFunction(boolean enabled, OneTimePassStandaloneActivity activity) {
        this.mode = 0;
        this.flag = enabled;
        this.target = activity;
    }

    /**
     * Mode 1 requires invoke's argument to be a non-null Boolean; unboxing null throws
     * NullPointerException.
     */
    public SwitchedBackPressOrMapFunction(Function1 original, boolean fromExpress) {
        this.mode = 1;
        this.target = original;
        this.flag = fromExpress;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                return OneTimePassStandaloneActivity.onBackPressed(this.flag, (OneTimePassStandaloneActivity) this.target, (OnBackPressedCallback) argument);
            default:
                return MapHelper.handleExpressGarageData((Function1) this.target, this.flag, ((Boolean) argument).booleanValue());
        }
    }
}
