/*
 * Handles clicks on the confirm buttons inside the reservation editor's date and time dialogs. It
 * carries the dialog as well as the activity so the handler receives the dialog the button belongs
 * to, and classId picks start-date or end-time confirmation.
 */
package com.solvavan.android.iparkit.Controller;

import android.app.Dialog;
import android.view.View;

public final class EditReservationDialogClickListener implements View.OnClickListener {
    /**
     * 0 confirms the start date, and any other value confirms the end time.
     */
    public final int classId;
    public final EditReservationActivity activity;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                EditReservationActivity.confirmStartDateChange(this.activity, this.dialog, view);
                return;
            default:
                EditReservationActivity.confirmEndTimeChange(this.activity, this.dialog, view);
                return;
        }
    }

    public EditReservationDialogClickListener(EditReservationActivity editReservationActivity, Dialog dialog, int i) {
        this.classId = i;
        this.activity = editReservationActivity;
        this.dialog = dialog;
    }
}
