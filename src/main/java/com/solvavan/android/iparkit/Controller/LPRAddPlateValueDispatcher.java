/*
 * One-argument callback bound to an LPRAddPlateActivity; the mode decides whether the argument is
 * treated as a String or a ZonedDateTime before being passed on.
 */
package com.solvavan.android.iparkit.Controller;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class LPRAddPlateValueDispatcher implements Function1 {

    public final int mode;

    public final LPRAddPlateActivity activity;

    public LPRAddPlateValueDispatcher(LPRAddPlateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Mode 0 casts to String, any other mode to ZonedDateTime, so a value of the wrong type
        // for the mode throws ClassCastException.
        switch (this.mode) {
            case 0:
                return LPRAddPlateActivity.AddRentalCarScreenComposable$lambda$4$lambda$3(this.activity, (String) p1);
            default:
                return LPRAddPlateActivity.AddRentalCarScreenComposable$lambda$13(this.activity, (ZonedDateTime) p1);
        }
    }
}
