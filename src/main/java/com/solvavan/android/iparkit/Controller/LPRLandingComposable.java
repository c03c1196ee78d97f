/*
 * Lets three composable parts of LPRLandingActivity (preview content, onCreate content and top
 * bar) be passed as Function2 values that take a Composer and a boxed int. The activity is
 * captured at construction.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LPRLandingComposable implements Function2 {
    // Selects which composable this instance runs.
    public final int id;
    public final LPRLandingActivity activity;

    public LPRLandingComposable(LPRLandingActivity landingActivity, int i) {
        this.id = i;
        this.activity = landingActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0:
                return LPRLandingActivity.renderPreviewContent$lambda$8(this.activity, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return LPRLandingActivity.renderOnCreateContent$lambda$8(this.activity, (Composer) composer, ((Integer) changed).intValue());
            // Any id other than 0 or 1 draws renderTopBar$lambda$6.
            default:
                return LPRLandingActivity.renderTopBar$lambda$6(this.activity, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
