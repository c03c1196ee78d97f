/*
 * Implements View.OnClickListener for many screens by storing an untyped target and a kind that
 * selects a static handler. On each click, the target is cast to the type that handler expects and
 * passed along with the clicked view. Kind 0 casts the target to Context and kind 6 to
 * AlertDialog. Every other kind casts it to the activity class that owns the handler.
 */
package com.solvavan.android.iparkit.Controller;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The target's type must match the kind. For example, kind 2 needs an EditNameActivity. A
     * target of another type throws ClassCastException when the view is clicked, not when the
     * listener is built.
     */
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountSettingsPrivacyActivityKt.onLinkClick((Context) this.target, view);
                return;
            case 1:
                CountryCodeActivity.onCloseClick((CountryCodeActivity) this.target, view);
                return;
            case 2:
                EditNameActivity.onBackClick((EditNameActivity) this.target, view);
                return;
            case 3:
                EditProgramCodeActivity.onBackClick((EditProgramCodeActivity) this.target, view);
                return;
            case 4:
                ExpressInfo.onSkipClick((ExpressInfo) this.target, view);
                return;
            case 5:
                ExpressPassCredits.onBackClick((ExpressPassCredits) this.target, view);
                return;
            case 6:
                GaragePayReservation.dismissDialogOnClick((AlertDialog) this.target, view);
                return;
            case 7:
                ReceiptDetailActivity.onBackButtonClick((ReceiptDetailActivity) this.target, view);
                return;
            case 8:
                UserForgotActivity.onBackButtonClick((UserForgotActivity) this.target, view);
                return;
            case 9:
                UserPasswordActivity.onBackClick((UserPasswordActivity) this.target, view);
                return;
            case 10:
                UserSettingCreditActivity.onCloseClick((UserSettingCreditActivity) this.target, view);
                return;
            // Kind 11, and any value outside 0 to 10, ends up here and requires a
            // UserSettingsExpressActivity target.
            default:
                UserSettingsExpressActivity.finishOnClick((UserSettingsExpressActivity) this.target, view);
                return;
        }
    }
}
