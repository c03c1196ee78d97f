/*
 * Routes a view click to a static handler chosen by kind, always passing the captured Dialog with
 * the clicked view. Kinds 0 and 1 go to AccountSettingsPrivacyActivityKt, 2 to AddEditCCActivity,
 * and 3 and 4 to EditReservationActivity. Kind 5, or any other value, goes to
 * GaragePayReservation.hideDialogOnClick.
 */
package com.solvavan.android.iparkit.Controller;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Stored as the general Dialog type, so any dialog subclass can be bound to any kind.
     */
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountSettingsPrivacyActivityKt.onDialogConfirmClick(this.dialog, view);
                return;
            case 1:
                AccountSettingsPrivacyActivityKt.onDialogCancelClick(this.dialog, view);
                return;
            case 2:
                AddEditCCActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 3:
                EditReservationActivity.hideStartDialogOnClick(this.dialog, view);
                return;
            case 4:
                EditReservationActivity.hideEndDialog(this.dialog, view);
                return;
            default:
                GaragePayReservation.hideDialogOnClick(this.dialog, view);
                return;
        }
    }
}
