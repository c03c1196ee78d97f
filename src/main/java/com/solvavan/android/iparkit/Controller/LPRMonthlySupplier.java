/*
 * Exposes two actions of the monthly plate activity, finishing it and the bulk save, as Function0
 * instances selected by classId.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class LPRMonthlySupplier implements Function0 {
    /**
     * 0 finishes, and any other value runs onBulkSave.
     */
    public final int classId;
    public final LPRExistingMonthlyActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LPRExistingMonthlyActivity.finishActivity(this.activity);
            default:
                return LPRExistingMonthlyActivity.onBulkSave(this.activity);
        }
    }

    public LPRMonthlySupplier(LPRExistingMonthlyActivity lPRExistingMonthlyActivity, int i) {
        this.classId = i;
        this.activity = lPRExistingMonthlyActivity;
    }
}
