/*
 * Sends clicks from four views to RegistrationActivity's initializeViews handlers, chosen by id,
 * with the activity and the clicked View as arguments.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class RegistrationClickListener implements View.OnClickListener {
    // Selects which handler this listener calls.
    public final int id;
    public final RegistrationActivity activity;

    public RegistrationClickListener(RegistrationActivity registrationActivity, int i) {
        this.id = i;
        this.activity = registrationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                RegistrationActivity.initializeViews$lambda$2(this.activity, view);
                return;
            case 1:
                RegistrationActivity.initializeViews$lambda$4(this.activity, view);
                return;
            case 2:
                RegistrationActivity.initializeViews$lambda$6(this.activity, view);
                return;
            // Id 3 and every id outside 0 to 2 run initializeViews$lambda$8. Ids 0, 1 and 2 map to
            // $lambda$2, $4 and $6, so the suffixes step by two.
            default:
                RegistrationActivity.initializeViews$lambda$8(this.activity, view);
                return;
        }
    }
}
