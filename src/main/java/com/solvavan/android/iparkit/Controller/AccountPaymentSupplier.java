/*
 * Wraps three no-argument static calls on AccountSettingsUpdatePaymentActivity as a Kotlin
 * Function0 bound to one activity instance. The kind fixed at construction selects the call on
 * each invoke, so kind 2, or any value other than 0 and 1, yields createViewModelFactory.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class AccountPaymentSupplier implements Function0 {
    public final int kind;
    public final AccountSettingsUpdatePaymentActivity activity;

    public AccountPaymentSupplier(AccountSettingsUpdatePaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AccountSettingsUpdatePaymentActivity.finishActivity(this.activity);
            case 1:
                return AccountSettingsUpdatePaymentActivity.updateDefaultPayment(this.activity);
            default:
                return AccountSettingsUpdatePaymentActivity.createViewModelFactory(this.activity);
        }
    }
}
