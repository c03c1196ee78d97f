/*
 * Sends a dialog's dismissal to one of two listener bodies in EditReservationActivity, passing
 * along the stored Kotlin callback and the dismissed dialog. The kind picks the start variant or
 * the end variant.
 */
package com.solvavan.android.iparkit.Controller;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements DialogInterface.OnDismissListener {
    // Selects which listener onDismiss() runs.
    public final int kind;
    public final Function0 callback;

    public DismissAction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                EditReservationActivity.runStartDismissListener(this.callback, dialogInterface);
                return;
            // Only kind 0 selects the start listener; any other value, including a mistaken one,
            // runs the end listener.
            default:
                EditReservationActivity.runEndDismissListener(this.callback, dialogInterface);
                return;
        }
    }
}
