/*
 * Lets one listener class serve two buttons of an ActivateExpressCardSelection. Kind 0 forwards
 * the click to onBackClick, and every other kind to onActivateClick. Both receive the captured
 * selection and the clicked view.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class ExpressCardClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivateExpressCardSelection selection;

    public ExpressCardClickListener(ActivateExpressCardSelection selection, int kind) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivateExpressCardSelection.onBackClick(this.selection, view);
                return;
            default:
                ActivateExpressCardSelection.onActivateClick(this.selection, view);
                return;
        }
    }
}
