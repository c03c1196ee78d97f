/*
 * Wraps three composable bodies of the hourly plate activity as a Function2 taking a Composer and
 * an int. This lets Compose APIs that expect such a lambda call static activity methods with the
 * activity captured.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LPRHourlyComposeLambda implements Function2 {
    /**
     * 0 gives the preview content, 1 the themed root content, and any other value the main screen.
     */
    public final int classId;
    public final LPRExistingHourlyActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The second argument must be a non-null Integer because it is unboxed here.
                return LPRExistingHourlyActivity.previewScreenContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LPRExistingHourlyActivity.themedRootContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LPRExistingHourlyActivity.renderScreen(this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public LPRHourlyComposeLambda(LPRExistingHourlyActivity lPRExistingHourlyActivity, int i) {
        this.classId = i;
        this.activity = lPRExistingHourlyActivity;
    }
}
