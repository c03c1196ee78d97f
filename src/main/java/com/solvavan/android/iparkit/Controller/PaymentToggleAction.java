/*
 * Turns a Boolean toggle from the add-payment activity into a Function1. It unboxes the value and
 * passes it, with the activity, to one of two update actions: credit-card selection for kind 0 and
 * default-checked for any other kind.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function1;

public final class PaymentToggleAction implements Function1 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    public final AccountSettingsAddPaymentActivity activity;

    public PaymentToggleAction(AccountSettingsAddPaymentActivity accountSettingsAddPaymentActivity, int kind) {
        this.kind = kind;
        this.activity = accountSettingsAddPaymentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Boolean and unboxed before the activity sees it, so the
                // activity receives a primitive value.
                return AccountSettingsAddPaymentActivity.updateCreditCardSelectionAction(this.activity, ((Boolean) obj).booleanValue());
            default:
                return AccountSettingsAddPaymentActivity.updateDefaultCheckedAction(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
