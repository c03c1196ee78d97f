/*
 * Click listener for a CancelReservationActivity. It forwards the clicked View to
 * onCreateScreen$lambda$5 when type is 0 and to onCloseClick for every other type.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class CancelReservationClickListener implements View.OnClickListener {
    // which of the shared lambda bodies to run
    public final int type;
    public final CancelReservationActivity activity;

    /**
     * Both fields are final, so the type passed here is fixed for the listener's lifetime.
     */
    public CancelReservationClickListener(CancelReservationActivity cancelReservationActivity, int i) {
        type = i;
        this.activity = cancelReservationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CancelReservationActivity.onCreateScreen$lambda$5(this.activity, view);
                return;
            default:
                CancelReservationActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
