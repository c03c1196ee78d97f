/*
 * Reads a progress value from the stored LottieAnimatable through one of two getters and returns
 * it boxed as a Float. This lets the reading be handed around as a Function0.
 */
package com.solvavan.android.iparkit.Components.LPR;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisplayItemKt;

import kotlin.jvm.functions.Function0;

public final class ProgressSupplier implements Function0 {
    // Selects which call this instance makes.
    public final int id;
    public final LottieAnimatable animatable;

    public ProgressSupplier(LottieAnimatable lottieAnimatable, int i) {
        this.id = i;
        this.animatable = lottieAnimatable;
    }

    @Override
    public final Object invoke() {
        float animatableValue;
        switch (this.id) {
            case 0:
                animatableValue = LPRLandingKt.getAnimatableValue(this.animatable);
                break;
            // Every id except 0 uses DisplayItemKt.getPencilProgress, so id 1 and any other value
            // read through the same getter.
            default:
                animatableValue = DisplayItemKt.getPencilProgress(this.animatable);
                break;
        }
        return Float.valueOf(animatableValue);
    }
}
