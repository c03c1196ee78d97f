/*
 * Serves as a View.OnClickListener for EditDeletePaymentActivity, routing the click to the remove
 * handler or the back handler. The clicked View is passed through unchanged, with the bound
 * activity.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class SwitchedEditPaymentClickListener implements View.OnClickListener {
    // Picks which lambda body onClick runs
    public final int mode;
    public final EditDeletePaymentActivity target;

    public SwitchedEditPaymentClickListener(EditDeletePaymentActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EditDeletePaymentActivity.onRemoveButtonClick(this.target, view);
                break;
            // Every mode except 0 is handled as a back click.
            default:
                EditDeletePaymentActivity.onBackButtonClick(this.target, view);
                break;
        }
    }
}
