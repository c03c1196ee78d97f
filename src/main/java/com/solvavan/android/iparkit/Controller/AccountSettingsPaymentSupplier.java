/*
 * Turns three activity operations into Kotlin Function0 instances that share one class. classId
 * chooses between finishing, saving the payment and building a view model factory, and invoke
 * returns whatever the chosen static method returns.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class AccountSettingsPaymentSupplier implements Function0 {
    /**
     * 0 finishes and 1 saves; any other value, including anything above 2, creates the factory.
     */
    public final int classId;
    public final AccountSettingsAddPaymentActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AccountSettingsAddPaymentActivity.finishActivityAction(this.activity);
            case 1:
                return AccountSettingsAddPaymentActivity.savePaymentAction(this.activity);
            default:
                return AccountSettingsAddPaymentActivity.createViewModelFactory(this.activity);
        }
    }

    public AccountSettingsPaymentSupplier(AccountSettingsAddPaymentActivity accountSettingsAddPaymentActivity, int i) {
        this.classId = i;
        this.activity = accountSettingsAddPaymentActivity;
    }
}
