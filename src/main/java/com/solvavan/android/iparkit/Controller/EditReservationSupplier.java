/*
 * Wraps an EditReservationActivity so one of two of its handlers can run as a Function0, returning
 * whatever that handler returns.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class EditReservationSupplier implements Function0 {
    // Selects which call this instance makes.
    public final int id;
    public final EditReservationActivity activity;

    public EditReservationSupplier(EditReservationActivity editReservationActivity, int i) {
        this.id = i;
        this.activity = editReservationActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditReservationActivity$onCreate$6.onCreate$lambda$6(this.activity);
            // Any id but 0 calls EditReservationActivity.onCreate$lambda$10.
            default:
                return EditReservationActivity.onCreate$lambda$10(this.activity);
        }
    }
}
