/*
 * Dialog button listener with no captured state. The action alone chooses which screen's
 * showCvcInfo handler receives the dialog and the clicked button index, passed through unchanged.
 */
package com.solvavan.android.iparkit.Controller;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogConfirmListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ActivateExpressSignUp.showCvcInfo$lambda$9(dialogInterface, i);
                return;
            case 1:
                AddEditCCActivity.showCvcInfo$lambda$9(dialogInterface, i);
                return;
            // Every action other than 0 and 1 ends up here, at UserRegistrationCard.
            default:
                UserRegistrationCard.showCvcInfo$lambda$6(dialogInterface, i);
                return;
        }
    }
}
