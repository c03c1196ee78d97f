/*
 * One-argument callback bound to a OneTimePassStandaloneActivity that forwards either an Integer
 * or a OneTimePassEvent, depending on mode.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Components.Reservation.OneTimePassEvent;

import kotlin.jvm.functions.Function1;

public final class OneTimePassStandaloneValueDispatcher implements Function1 {

    public final int mode;

    public final OneTimePassStandaloneActivity activity;

    public OneTimePassStandaloneValueDispatcher(OneTimePassStandaloneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Mode 0 unboxes the argument as Integer, so null throws NullPointerException; any other
        // mode casts it to OneTimePassEvent and passes it to setupMainScreen$lambda$7.
        switch (this.mode) {
            case 0:
                return OneTimePassStandaloneActivity.MainScreenScaffold$lambda$2(this.activity, ((Integer) p1).intValue());
            default:
                return OneTimePassStandaloneActivity.setupMainScreen$lambda$7(this.activity, (OneTimePassEvent) p1);
        }
    }
}
