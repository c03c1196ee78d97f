/*
 * Zero-argument callback that hands an LPRAddPlateActivity and a Compose MutableState to one of
 * three static handlers chosen by mode, returning the handler's result.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class LPRAddPlateStateClickDispatcher implements Function0 {

    public final int mode;

    public final LPRAddPlateActivity activity;

    /**
     * The same state object, held by reference, is passed on every invocation of this instance.
     */
    public final MutableState state;

    public LPRAddPlateStateClickDispatcher(LPRAddPlateActivity activity, MutableState state, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.state = state;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 1 go to AddRentalCarScreenComposable handlers; any other value goes to
        // TOSCheckboxScreenComposable$lambda$37.
        switch (this.mode) {
            case 0:
                return LPRAddPlateActivity.AddRentalCarScreenComposable$lambda$9$lambda$7(this.activity, this.state);
            case 1:
                return LPRAddPlateActivity.AddRentalCarScreenComposable$lambda$9$lambda$8(this.activity, this.state);
            default:
                return LPRAddPlateActivity.TOSCheckboxScreenComposable$lambda$37(this.activity, this.state);
        }
    }
}
