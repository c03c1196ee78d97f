/*
 * Acts as the View.OnClickListener for five UserSettingsPaymentActivity buttons. The mode chosen
 * at construction routes the click, together with the bound activity and the clicked View, to the
 * matching static handler.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class SwitchedPaymentClickListener implements View.OnClickListener {
    // Picks which lambda body onClick runs
    public final int mode;
    public final UserSettingsPaymentActivity target;

    public SwitchedPaymentClickListener(UserSettingsPaymentActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is returned or consumed here; the handler's side effects are the only outcome of
        // a click.
        switch (this.mode) {
            case 0:
                UserSettingsPaymentActivity.handleLegacyBackClick(this.target, view);
                break;
            case 1:
                UserSettingsPaymentActivity.handleAddCardClick(this.target, view);
                break;
            case 2:
                UserSettingsPaymentActivity.handleBackClick(this.target, view);
                break;
            case 3:
                UserSettingsPaymentActivity.handleHourlyDefaultClick(this.target, view);
                break;
            // Mode 4 and any value outside 0 to 3 are treated as the monthly default click.
            default:
                UserSettingsPaymentActivity.handleMonthlyDefaultClick(this.target, view);
                break;
        }
    }
}
