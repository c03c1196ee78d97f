/*
 * Adapts the monthly plate activity's preview body and main screen body to a Function2 of Composer
 * and int, with classId picking which one a given instance renders.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LPRMonthlyComposeLambda implements Function2 {
    /**
     * 0 renders the preview, and every other value renders the screen.
     */
    public final int classId;
    public final LPRExistingMonthlyActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return LPRExistingMonthlyActivity.previewContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LPRExistingMonthlyActivity.renderScreen(this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public LPRMonthlyComposeLambda(LPRExistingMonthlyActivity lPRExistingMonthlyActivity, int i) {
        this.classId = i;
        this.activity = lPRExistingMonthlyActivity;
    }
}
