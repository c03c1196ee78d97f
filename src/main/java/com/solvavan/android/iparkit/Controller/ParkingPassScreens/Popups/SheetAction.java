/*
 * Bundles a coroutine scope, a bottom-sheet state and a callback into one Function0, so a
 * sheet-closing action can be passed wherever a no-argument lambda is expected. invoke forwards
 * all three values to one of two disabled-barcode helpers for kinds 0 and 1. For any other kind it
 * forwards them to the update-default popup's hide helper.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SheetAction implements Function0 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Forwarded together with the scope and the callback; the same three values go to every
     * branch, in the same order.
     */
    public final SheetState sheetState;
    public final Function0 callback;

    public SheetAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 callback, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DisabledBarcodePopupKt.hideAndDismiss(this.scope, this.sheetState, this.callback);
            case 1:
                return DisabledBarcodePopupKt.hideAndCloseTap(this.scope, this.sheetState, this.callback);
            // Any kind other than 0 or 1 reaches this branch, which uses a different popup file
            // than the first two cases.
            default:
                return UpdateDefaultPopupKt.launchHideSheet(this.scope, this.sheetState, this.callback);
        }
    }
}
