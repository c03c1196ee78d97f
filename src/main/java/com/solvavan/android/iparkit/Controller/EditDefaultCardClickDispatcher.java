/*
 * Click listener that forwards a view click to one of two EditDefaultCardActivity handlers,
 * passing the held activity and the clicked view.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class EditDefaultCardClickDispatcher implements View.OnClickListener {

    public final int mode;

    public final EditDefaultCardActivity activity;

    public EditDefaultCardClickDispatcher(EditDefaultCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 selects onBackPressed$lambda$6; any other value, for example 1, selects
        // onBackPressed$lambda$3, and nothing is returned to the view.
        switch (this.mode) {
            case 0:
                EditDefaultCardActivity.onBackPressed$lambda$6(this.activity, view);
                break;
            default:
                EditDefaultCardActivity.onBackPressed$lambda$3(this.activity, view);
                break;
        }
    }
}
