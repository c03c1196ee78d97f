/*
 * Captures an LPRPlateListActivity and a boolean, and passes the boolean before the Composer on
 * every invoke. Kind 0 selects renderActivityContent, and any other kind selects
 * renderMainContent.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PlateListFlagComposeLambda implements Function2 {
    public final int kind;
    public final LPRPlateListActivity activity;
    /**
     * Fixed at construction, so a different flag value needs a new lambda instance.
     */
    public final boolean flag;

    public PlateListFlagComposeLambda(LPRPlateListActivity activity, boolean flag, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return LPRPlateListActivity.renderActivityContent(this.activity, this.flag, (Composer) p1, ((Integer) p2).intValue());
            default:
                return LPRPlateListActivity.renderMainContent(this.activity, this.flag, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
