/*
 * Click listener that forwards a view click to one of two CreditDetailActivity handlers, passing
 * the held activity and the clicked view.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class CreditDetailClickDispatcher implements View.OnClickListener {

    public final int mode;

    public final CreditDetailActivity activity;

    public CreditDetailClickDispatcher(CreditDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 selects setupUI$lambda$2; any other value selects setupUI$lambda$1, so one class
        // serves two different listeners.
        switch (this.mode) {
            case 0:
                CreditDetailActivity.setupUI$lambda$2(this.activity, view);
                break;
            default:
                CreditDetailActivity.setupUI$lambda$1(this.activity, view);
                break;
        }
    }
}
