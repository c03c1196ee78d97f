/*
 * Routes clicks from three views of ProfileActivity to its handlers, passing the activity and the
 * clicked View.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which handler this listener calls.
    public final int id;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int i) {
        this.id = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ProfileActivity.onNameClick$lambda$2(this.activity, view);
                return;
            case 1:
                ProfileActivity.onPhoneClick$lambda$1(this.activity, view);
                return;
            // Ids other than 0 and 1 run onBackClick$lambda$0.
            default:
                ProfileActivity.onBackClick$lambda$0(this.activity, view);
                return;
        }
    }
}
