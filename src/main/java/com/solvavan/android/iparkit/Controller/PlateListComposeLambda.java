/*
 * Binds an LPRPlateListActivity to one of three static composable-content methods so it can be
 * passed as a Kotlin Function2 of Composer and int. Kind 0 picks
 * renderDefaultVehiclePreviewContent and kind 1 renderTopBarContent. Any other value picks
 * renderPlateListPreviewContent.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PlateListComposeLambda implements Function2 {
    public final int kind;
    public final LPRPlateListActivity activity;

    public PlateListComposeLambda(LPRPlateListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return LPRPlateListActivity.renderDefaultVehiclePreviewContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return LPRPlateListActivity.renderTopBarContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
            default:
                return LPRPlateListActivity.renderPlateListPreviewContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
