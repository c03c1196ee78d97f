/*
 * Defers one of two ParkingPassHomeActivity calls on a captured activity and an
 * ExpressPassViewModel parking-pass state until it is invoked as a no-argument function. Selector
 * 0 shows the disabled popup, and any other selector handles the disabled state. Both calls
 * receive the state object passed at construction, not one fetched at the time of the call.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ExpressPassViewModel;

import kotlin.jvm.functions.Function0;

public final class ParkingPassStateThunk implements Function0 {
    public final int selector;
    public final ParkingPassHomeActivity activity;
    public final ExpressPassViewModel.ParkingPassState state;

    public ParkingPassStateThunk(ParkingPassHomeActivity activity, ExpressPassViewModel.ParkingPassState state, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.selector) {
            default: {
                result = ParkingPassHomeActivity.handleDisabledState(this.activity, this.state);
                return result;
            }
            case 0: 
        }
        ParkingPassHomeActivity parkingPassHomeActivity = this.activity;
        ExpressPassViewModel.ParkingPassState parkingPassState = this.state;
        result = ParkingPassHomeActivity.showDisabledPopup(parkingPassHomeActivity, parkingPassState);
        return result;
    }
}
