/*
 * Packages a coroutine scope, a Material 3 sheet state and a visibility MutableState so that a
 * sheet-closing action can run as a no-argument callback. Selector 0 calls the notifications
 * screen's hide-then-dismiss routine, and every other selector calls the plate list's animated
 * hide. Both routines receive the same three captured values in the same order.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SheetActionThunk implements Function0 {
    public final int selector;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState visibleState;

    public SheetActionThunk(CoroutineScope scope, SheetState sheetState, MutableState visibleState, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.selector) {
            default: {
                result = LPRPlateListActivity.hideSheetAnimated(this.scope, this.sheetState, (MutableState)this.visibleState);
                return result;
            }
            case 0: 
        }
        CoroutineScope coroutineScope = this.scope;
        SheetState sheetState = this.sheetState;
        MutableState mutableState = (MutableState)this.visibleState;
        result = AccountNotificationsActivity.hideSheetThenDismiss(coroutineScope, sheetState, mutableState);
        return result;
    }
}
