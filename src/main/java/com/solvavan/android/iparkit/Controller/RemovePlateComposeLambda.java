/*
 * Binds an LPRRemovePlateActivity to one of three static composable-content methods for use as a
 * Kotlin Function2. Kind 0 selects renderButtonStatesContent and kind 1
 * renderRemovePlatePreviewContent. Any other value selects renderDefaultPlatePreviewContent.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RemovePlateComposeLambda implements Function2 {
    public final int kind;
    public final LPRRemovePlateActivity activity;

    public RemovePlateComposeLambda(LPRRemovePlateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return LPRRemovePlateActivity.renderButtonStatesContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return LPRRemovePlateActivity.renderRemovePlatePreviewContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
            default:
                return LPRRemovePlateActivity.renderDefaultPlatePreviewContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
