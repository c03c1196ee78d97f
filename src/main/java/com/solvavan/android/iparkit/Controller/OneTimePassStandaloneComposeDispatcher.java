/*
 * Binds a OneTimePassStandaloneActivity and a boolean to one of three composable functions so
 * Compose can call them as Function2. The boolean is forwarded unchanged as the second argument of
 * each target, after the activity, followed by the Composer and flags received per call.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OneTimePassStandaloneComposeDispatcher implements Function2 {

    public final int mode;

    public final OneTimePassStandaloneActivity activity;

    public final boolean flag;

    public OneTimePassStandaloneComposeDispatcher(boolean flag, OneTimePassStandaloneActivity activity, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.activity = activity;
    }

    /**
     * Shortcut constructor that fixes mode to 1, so instances built here always call
     * AppScaffoldContent$lambda$3.
     */
    public OneTimePassStandaloneComposeDispatcher(boolean flag, OneTimePassStandaloneActivity activity) {
        this.mode = 1;
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Modes 0 and 1 pick the two AppScaffoldContent variants; any other value, for example 2,
        // picks AppTopBar$lambda$1.
        switch (this.mode) {
            case 0:
                return OneTimePassStandaloneActivity.AppScaffoldContent$lambda$2(this.activity, this.flag, composer, intValue);
            case 1:
                return OneTimePassStandaloneActivity.AppScaffoldContent$lambda$3(this.activity, this.flag, composer, intValue);
            default:
                return OneTimePassStandaloneActivity.AppTopBar$lambda$1(this.activity, this.flag, composer, intValue);
        }
    }
}
