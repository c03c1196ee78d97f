/*
 * Click listener bound to one GaragePayReservation screen, used for seven different views. The
 * action stored at construction chooses the static handler, and the screen plus the clicked View
 * are forwarded unchanged. Actions 0 to 2 reach onCreate handlers, and the rest reach bindContent
 * handlers.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class GaragePayClickListener implements View.OnClickListener {
    public final int action;
    public final GaragePayReservation garagePayReservation;

    public GaragePayClickListener(GaragePayReservation garagePayReservation, int i) {
        this.action = i;
        this.garagePayReservation = garagePayReservation;
    }

    @Override
    public final void onClick(View view) {
        // Example: an instance built with action 4 calls bindContent$lambda$3$lambda$1 on every
        // click.
        switch (this.action) {
            case 0:
                GaragePayReservation.onCreate$lambda$7(this.garagePayReservation, view);
                return;
            case 1:
                GaragePayReservation.onCreate$lambda$8(this.garagePayReservation, view);
                return;
            case 2:
                GaragePayReservation.onCreate$lambda$9(this.garagePayReservation, view);
                return;
            case 3:
                GaragePayReservation.bindContent$lambda$3$lambda$2(this.garagePayReservation, view);
                return;
            case 4:
                GaragePayReservation.bindContent$lambda$3$lambda$1(this.garagePayReservation, view);
                return;
            case 5:
                GaragePayReservation.bindContent$lambda$4(this.garagePayReservation, view);
                return;
            // Handles action 6 and any other value not matched above.
            default:
                GaragePayReservation.bindContent$lambda$5(this.garagePayReservation, view);
                return;
        }
    }
}
