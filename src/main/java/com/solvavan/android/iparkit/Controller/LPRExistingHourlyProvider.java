/*
 * Bundles four no-argument actions of the hourly plate screen into one Function0 class: finishing
 * on back, saving the plate, finishing from a callback and opening the temporary plate editor.
 * Each instance is bound to one action by its classId.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class LPRExistingHourlyProvider implements Function0 {
    /**
     * 0 is back, 1 saves, 2 finishes from a callback, and any other value opens the temporary
     * plate editor.
     */
    public final int classId;
    public final LPRExistingHourlyActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LPRExistingHourlyActivity.finishActivityFromBack(this.activity);
            case 1:
                return LPRExistingHourlyActivity.savePlateFromActivity(this.activity);
            case 2:
                return LPRExistingHourlyActivity.finishFromCallback(this.activity);
            default:
                return LPRExistingHourlyActivity.launchAddTempPlateEditor(this.activity);
        }
    }

    public LPRExistingHourlyProvider(LPRExistingHourlyActivity lPRExistingHourlyActivity, int i) {
        this.classId = i;
        this.activity = lPRExistingHourlyActivity;
    }
}
