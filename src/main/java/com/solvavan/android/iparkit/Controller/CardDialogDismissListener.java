/*
 * Dialog dismiss listener shared by two activities. Type 0 sends the dismissed dialog to
 * AddEditCCActivity.onRechargeDialogDismiss and any other type sends it to
 * EditDefaultCardActivity.onDialogDismiss.
 */
package com.solvavan.android.iparkit.Controller;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class CardDialogDismissListener implements DialogInterface.OnDismissListener {
    // which of the shared lambda bodies to run
    public final int type;
    /**
     * Stored as AppCompatActivity and cast on dismiss, so the type must match the concrete
     * activity passed in, or onDismiss throws ClassCastException.
     */
    public final AppCompatActivity activity;

    public CardDialogDismissListener(AppCompatActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                AddEditCCActivity.onRechargeDialogDismiss((AddEditCCActivity) activity, dialogInterface);
                return;
            default:
                EditDefaultCardActivity.onDialogDismiss((EditDefaultCardActivity) activity, dialogInterface);
                return;
        }
    }
}
