/*
 * Zero-argument Kotlin function carrying a MemberSignupPlateActivity and a Compose MutableState.
 * Type 0 calls setDefaultReturnTime, type 1 calls clearReturnTime and any other type calls
 * showReturnTimePicker, each with the activity and the same state object.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PlateStateSupplier implements Function0 {
    // which of the shared lambda bodies to run
    public final int type;
    public final MemberSignupPlateActivity activity;
    /**
     * The MutableState is passed unchanged to each branch; this class neither reads nor writes it.
     */
    public final MutableState state;

    public PlateStateSupplier(MemberSignupPlateActivity activity, MutableState state, int i) {
        type = i;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return MemberSignupPlateActivity.setDefaultReturnTime(activity, state);
            case 1:
                return MemberSignupPlateActivity.clearReturnTime(activity, state);
            default:
                return MemberSignupPlateActivity.showReturnTimePicker(activity, state);
        }
    }
}
