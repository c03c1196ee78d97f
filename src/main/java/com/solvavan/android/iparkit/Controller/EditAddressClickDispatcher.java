/*
 * Click listener that forwards a view click to one of two EditAddressActivity handlers, passing
 * the held activity and the clicked view.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class EditAddressClickDispatcher implements View.OnClickListener {

    public final int mode;

    public final EditAddressActivity activity;

    public EditAddressClickDispatcher(EditAddressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 selects setupUI$lambda$6; any other value, for example 1, selects
        // setupUI$lambda$5.
        switch (this.mode) {
            case 0:
                EditAddressActivity.setupUI$lambda$6(this.activity, view);
                break;
            default:
                EditAddressActivity.setupUI$lambda$5(this.activity, view);
                break;
        }
    }
}
