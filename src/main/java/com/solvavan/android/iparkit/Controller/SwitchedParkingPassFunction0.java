/*
 * Exposes twenty-three ParkingPassHomeActivity actions through one no-argument Function0 bound to
 * one activity. The int mode passed to the constructor picks the action, and invoke returns
 * whatever that static method returns. Nothing checks the mode, so an unexpected value still runs
 * an action rather than failing. Since the mapping is positional, a new action must take a new
 * number, not reuse or shift an existing one, or instances built elsewhere would run a different
 * method.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class SwitchedParkingPassFunction0 implements Function0 {
    // Picks which lambda body invoke runs
    public final int mode;
    /**
     * The only value passed to each action; the actions take no other input.
     */
    public final ParkingPassHomeActivity target;

    public SwitchedParkingPassFunction0(ParkingPassHomeActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 to 21 are matched one to one; their order carries no meaning beyond the
                // number each caller stores.
                return ParkingPassHomeActivity.runPopupsPaymentAction(this.target);
            case 1:
                return ParkingPassHomeActivity.runPopupsCloseAction(this.target);
            case 2:
                return ParkingPassHomeActivity.registerPopups(this.target);
            case 3:
                return ParkingPassHomeActivity.onPopupDismissed(this.target);
            case 4:
                return ParkingPassHomeActivity.runPopupsBarcodeAction(this.target);
            case 5:
                return ParkingPassHomeActivity.dismissPopups(this.target);
            case 6:
                return ParkingPassHomeActivity.runHomeAction(this.target);
            case 7:
                return ParkingPassHomeActivity.onPopupCancel(this.target);
            case 8:
                return ParkingPassHomeActivity.onPopupAcknowledge(this.target);
            case 9:
                return ParkingPassHomeActivity.runPopupAction(this.target);
            case 10:
                return ParkingPassHomeActivity.onPopupConfirm2(this.target);
            case 11:
                return ParkingPassHomeActivity.runPopupsRefreshAction(this.target);
            case 12:
                return ParkingPassHomeActivity.onPopupRetry(this.target);
            case 13:
                return ParkingPassHomeActivity.onPrimaryAction(this.target);
            case 14:
                return ParkingPassHomeActivity.onPopupCancel2(this.target);
            case 15:
                return ParkingPassHomeActivity.onPopupSubmit(this.target);
            case 16:
                return ParkingPassHomeActivity.onPopupConfirm(this.target);
            case 17:
                return ParkingPassHomeActivity.createPopupsFor(this.target);
            case 18:
                return ParkingPassHomeActivity.onPopupClose(this.target);
            case 19:
                return ParkingPassHomeActivity.handlePopupsAction(this.target);
            case 20:
                return ParkingPassHomeActivity.onPopupOpened(this.target);
            case 21:
                return ParkingPassHomeActivity.onPopupShown(this.target);
            // Mode 22 and any number outside 0 to 21 run runPopupsSelectAction.
            default:
                return ParkingPassHomeActivity.runPopupsSelectAction(this.target);
        }
    }
}
