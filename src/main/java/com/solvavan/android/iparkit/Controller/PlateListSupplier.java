/*
 * Turns two no-argument actions of an LPRPlateListActivity into Kotlin Function0 values. Kind 0
 * calls openAddPlate and every other kind calls closeScreen. Each call receives the captured
 * activity and returns the method's result.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class PlateListSupplier implements Function0 {
    public final int kind;
    public final LPRPlateListActivity activity;

    public PlateListSupplier(LPRPlateListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LPRPlateListActivity.openAddPlate(this.activity);
            default:
                return LPRPlateListActivity.closeScreen(this.activity);
        }
    }
}
