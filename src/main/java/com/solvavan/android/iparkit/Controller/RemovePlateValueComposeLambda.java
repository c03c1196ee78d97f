/*
 * Binds an LPRRemovePlateActivity and a captured int to one of five static composable methods,
 * presented as a Kotlin Function2 of Composer and int. The kind chosen at construction selects the
 * method. The captured value is always passed before the Composer and the incoming int.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RemovePlateValueComposeLambda implements Function2 {
    public final int kind;
    public final LPRRemovePlateActivity activity;
    /**
     * Distinct from the int in p2. Both reach the target, with the captured one first.
     */
    public final int value;

    public RemovePlateValueComposeLambda(LPRRemovePlateActivity activity, int value, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return LPRRemovePlateActivity.renderRemovePlatePreviewWrapper(this.activity, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return LPRRemovePlateActivity.renderButtonStatesPreviewWrapper(this.activity, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return LPRRemovePlateActivity.renderOnCreateWrapper(this.activity, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return LPRRemovePlateActivity.renderOnCreateContent(this.activity, this.value, (Composer) p1, ((Integer) p2).intValue());
            // Kind 4, and any value outside 0 to 3, lands here and calls
            // renderDefaultPlatePreviewWrapper.
            default:
                return LPRRemovePlateActivity.renderDefaultPlatePreviewWrapper(this.activity, this.value, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
