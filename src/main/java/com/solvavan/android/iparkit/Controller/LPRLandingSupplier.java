/*
 * Exposes seven parameterless handlers of LPRLandingActivity as Function0 values; invoke runs the
 * one chosen by id and returns its result unchanged. The ids do not follow the handlers' own
 * numbering: for example, 4 is onCreate$lambda$0, 3 is onCreate$lambda$1 and the default is
 * onCreate$lambda$2.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class LPRLandingSupplier implements Function0 {
    // Selects which call this instance makes.
    public final int id;
    public final LPRLandingActivity activity;

    public LPRLandingSupplier(LPRLandingActivity landingActivity, int i) {
        this.id = i;
        this.activity = landingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return LPRLandingActivity.renderOnCreateContent$lambda$7(this.activity);
            case 1:
                return LPRLandingActivity.onResume$lambda$2(this.activity);
            case 2:
                return LPRLandingActivity.migrate$lambda$0(this.activity);
            case 3:
                return LPRLandingActivity.onCreate$lambda$1(this.activity);
            case 4:
                return LPRLandingActivity.onCreate$lambda$0(this.activity);
            case 5:
                return LPRLandingActivity.onResume$lambda$3(this.activity);
            // Id 6, and any id outside 0 to 5, lands here.
            default:
                return LPRLandingActivity.onCreate$lambda$2(this.activity);
        }
    }
}
