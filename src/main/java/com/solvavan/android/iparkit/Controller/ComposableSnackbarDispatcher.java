/*
 * Routes a three-argument composable call to one of two content functions, chosen by mode.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSnackbarDispatcher implements Function3 {

    public final int mode;

    public ComposableSnackbarDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Mode 0 treats the first argument as PaddingValues, any other mode as SnackbarData; the
        // casts happen per branch, so the caller must supply the type that matches the mode or a
        // ClassCastException follows. The Integer is passed on boxed, not unboxed.
        switch (this.mode) {
            case 0:
                return ComposableSingletons$AccountSettingsPrivacyActivityKt.lambda$891419768$lambda$0((PaddingValues) p1, (Composer) p2, (Integer) p3);
            default:
                return ComposableSingletons$OneTimePassStandaloneActivityKt.lambda$367551174$lambda$1((SnackbarData) p1, (Composer) p2, (Integer) p3);
        }
    }
}
