/*
 * One View.OnClickListener class serves four buttons of the reservation editor. The classId given
 * at construction fixes which activity handler a click reaches, and the clicked view is passed
 * through unchanged.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class EditReservationClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 cancels the reservation and 2 is the start date; any other value is the end
     * date.
     */
    public final int classId;
    public final EditReservationActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its call; without those returns a click would fall through
        // and also run the next handler.
        switch (this.classId) {
            case 0:
                EditReservationActivity.onBackButtonClick(this.activity, view);
                return;
            case 1:
                EditReservationActivity.onCancelReservationClick(this.activity, view);
                return;
            case 2:
                EditReservationActivity.onStartDateButtonClick(this.activity, view);
                return;
            default:
                EditReservationActivity.onEndDateButtonClick(this.activity, view);
                return;
        }
    }

    public EditReservationClickListener(EditReservationActivity editReservationActivity, int i) {
        this.classId = i;
        this.activity = editReservationActivity;
    }
}
