/*
 * Dispatches one of nineteen ParkingPassHomeActivity composable bodies through a single Compose
 * (Composer, Int) Function2 bound to one activity. The mode given at construction is the only
 * selector, and no method checks it against a range. Invoke casts the Composer, unboxes the Int
 * and forwards both with the activity, so the called method receives exactly what Compose
 * supplied. Changing the meaning of a mode number affects every place that builds an instance with
 * that number.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SwitchedParkingPassComposeFunction2 implements Function2 {
    // Picks which lambda body invoke runs
    public final int mode;
    /**
     * The activity whose static method receives the call; it is held for the lifetime of this
     * object.
     */
    public final ParkingPassHomeActivity target;

    public SwitchedParkingPassComposeFunction2(ParkingPassHomeActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int mode = this.mode;
        Composer composer = (Composer) composerArgument;
        // A null or non-Integer second argument throws here, whatever the mode.
        int intValue = ((Integer) changedArgument).intValue();
        switch (mode) {
            // Modes 0 to 17 each map to exactly one method; renumbering or inserting a case shifts
            // the meaning of every stored mode value after it.
            case 0:
                return ParkingPassHomeActivity.composeUpdatePopup(this.target, composer, intValue);
            case 1:
                return ParkingPassHomeActivity.renderConfirmPopup(this.target, composer, intValue);
            case 2:
                return ParkingPassHomeActivity.composeDatePopup(this.target, composer, intValue);
            case 3:
                return ParkingPassHomeActivity.renderPopupsOverlay(this.target, composer, intValue);
            case 4:
                return ParkingPassHomeActivity.renderPopups(this.target, composer, intValue);
            case 5:
                return ParkingPassHomeActivity.renderMonthlySubscriptionPreview(this.target, composer, intValue);
            case 6:
                return ParkingPassHomeActivity.renderLegacyMonthlyPreview(this.target, composer, intValue);
            case 7:
                return ParkingPassHomeActivity.monthlyPlatePreview(this.target, composer, intValue);
            case 8:
                return ParkingPassHomeActivity.composeHomeScreen(this.target, composer, intValue);
            case 9:
                return ParkingPassHomeActivity.renderParkingPassHomePreview(this.target, composer, intValue);
            case 10:
                return ParkingPassHomeActivity.renderOneTimePassTabPreview(this.target, composer, intValue);
            case 11:
                return ParkingPassHomeActivity.renderPopupsPreview(this.target, composer, intValue);
            case 12:
                return ParkingPassHomeActivity.composePopups(this.target, composer, intValue);
            case 13:
                return ParkingPassHomeActivity.renderSelectionPopup(this.target, composer, intValue);
            case 14:
                return ParkingPassHomeActivity.renderPopupsForTest(this.target, composer, intValue);
            case 15:
                return ParkingPassHomeActivity.renderPopups2(this.target, composer, intValue);
            case 16:
                return ParkingPassHomeActivity.composeConfirmPopup(this.target, composer, intValue);
            case 17:
                return ParkingPassHomeActivity.composeSelectionPopup(this.target, composer, intValue);
            // Mode 18 and every value outside 0 to 17, including negatives, render the popup
            // overlay.
            default:
                return ParkingPassHomeActivity.renderPopupOverlay(this.target, composer, intValue);
        }
    }
}
