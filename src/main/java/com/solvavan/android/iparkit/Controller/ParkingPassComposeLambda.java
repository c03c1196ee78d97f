/*
 * Wraps six ParkingPassHomeActivity composable renderers as a Compose Function2 of a Composer and
 * changed flags, each given the activity and an integer index captured at construction. The
 * selector, also fixed at construction, picks the renderer: 0 the monthly subscription preview, 1
 * the legacy monthly preview, 2 the popup manager, 3 the monthly subscription plate preview, 4 the
 * home preview, and any other value the one-time pass tab preview.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ParkingPassComposeLambda implements Function2 {
    public final ParkingPassHomeActivity activity;
    public final int selector;
    public final int index;

    /**
     * The parameter order is activity, index, selector, even though the selector is stored first,
     * so callers must pass the index second.
     */
    public ParkingPassComposeLambda(ParkingPassHomeActivity activity, int index, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.selector) {
            default: {
                result = ParkingPassHomeActivity.oneTimePassTabPreview(this.activity, this.index, (Composer)composer, (Integer)changed);
                return result;
            }
            case 4: {
                result = ParkingPassHomeActivity.previewParkingPassHome(this.activity, this.index, (Composer)composer, (Integer)changed);
                return result;
            }
            case 3: {
                result = ParkingPassHomeActivity.previewMonthlySubscriptionPlate(this.activity, this.index, (Composer)composer, (Integer)changed);
                return result;
            }
            case 2: {
                result = ParkingPassHomeActivity.renderPopupManager(this.activity, this.index, (Composer)composer, (Integer)changed);
                return result;
            }
            case 1: {
                result = ParkingPassHomeActivity.legacyMonthlyPreview(this.activity, this.index, (Composer)composer, (Integer)changed);
                return result;
            }
            case 0: 
        }
        result = ParkingPassHomeActivity.previewMonthlySubscription(this.activity, this.index, (Composer)composer, (Integer)changed);
        return result;
    }
}
