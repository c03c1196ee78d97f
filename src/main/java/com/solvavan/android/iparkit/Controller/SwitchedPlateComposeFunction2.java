/*
 * Wraps one of three composable bodies as a Compose (Composer, Int) Function2: two from
 * LPREditPlateActivity and one vehicle item from UpdateDefaultVehiclePopupKt. Each is bound to an
 * index and a checked flag. The two constructors store different kinds of target in one Object
 * field, and invoke casts it back according to the mode.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdateDefaultVehiclePopupKt;

import kotlin.jvm.functions.Function2;

public final class SwitchedPlateComposeFunction2 implements Function2 {
    // Picks which lambda body invoke runs
    public final int mode;
    /**
     * Holds an LPREditPlateActivity for modes 0 and 1, and a String label for mode 2.
     */
    public final Object target;
    public final int index;
    public final boolean checked;

    /**
     * Requires mode 0 or 1: any other mode reaches the default branch, which casts target to
     * String.
     */
    public SwitchedPlateComposeFunction2(LPREditPlateActivity target, int index, boolean checked, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.checked = checked;
    }

    /**
     * Always sets mode 2, so the stored String is used as the vehicle label.
     */
    public SwitchedPlateComposeFunction2(int vehicleIndex, String vehicleLabel, boolean isChecked) {
        this.mode = 2;
        this.index = vehicleIndex;
        this.target = vehicleLabel;
        this.checked = isChecked;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int mode = this.mode;
        Composer composer = (Composer) composerArgument;
        int intValue = ((Integer) changedArgument).intValue();
        switch (mode) {
            case 0:
                return LPREditPlateActivity.onCreateFavoriteContent((LPREditPlateActivity) this.target, this.index, this.checked, composer, intValue);
            case 1:
                return LPREditPlateActivity.onCreateThemeContent((LPREditPlateActivity) this.target, this.index, this.checked, composer, intValue);
            default:
                // Argument order differs from the other branches: index comes first, then the
                // label.
                return UpdateDefaultVehiclePopupKt.selectableVehicleItem(this.index, (String) this.target, this.checked, composer, intValue);
        }
    }
}
