/*
 * Exposes three parameterless handlers of AccountSettingsManageSubscriptionActivity as Function0
 * values, returning each handler's result unchanged.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class SubscriptionSupplier implements Function0 {
    // Selects which call this instance makes.
    public final int id;
    public final AccountSettingsManageSubscriptionActivity activity;

    public SubscriptionSupplier(AccountSettingsManageSubscriptionActivity accountSettingsManageSubscriptionActivity, int i) {
        this.id = i;
        this.activity = accountSettingsManageSubscriptionActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AccountSettingsManageSubscriptionActivity.AddSubscriptionDialog$lambda$14(this.activity);
            case 1:
                return AccountSettingsManageSubscriptionActivity.TopAppBar$lambda$7(this.activity);
            // Ids 0 and 1 reach the AddSubscriptionDialog and TopAppBar handlers; every other id,
            // including 2, runs onCreate$lambda$6.
            default:
                return AccountSettingsManageSubscriptionActivity.onCreate$lambda$6(this.activity);
        }
    }
}
