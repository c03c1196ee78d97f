/*
 * Binds an LPRPlateListActivity and a fixed int to a static composable-content method, exposed as
 * a Kotlin Function2. Kind 0 forwards to renderDefaultVehiclePreviewAt, and any other kind to
 * renderPlateListPreviewAt.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PlateListValueComposeLambda implements Function2 {
    public final int kind;
    public final LPRPlateListActivity activity;
    /**
     * Passed ahead of the Composer on every call. It is separate from the int that arrives as p2.
     */
    public final int value;

    public PlateListValueComposeLambda(LPRPlateListActivity activity, int value, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return LPRPlateListActivity.renderDefaultVehiclePreviewAt(this.activity, this.value, (Composer) p1, ((Integer) p2).intValue());
            default:
                return LPRPlateListActivity.renderPlateListPreviewAt(this.activity, this.value, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
