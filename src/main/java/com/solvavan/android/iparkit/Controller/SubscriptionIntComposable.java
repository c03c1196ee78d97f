/*
 * Captures an AccountSettingsManageSubscriptionActivity and one int. On every invoke it passes
 * both, activity first, to FirstMonthPreview$lambda$57 or SubscriptionPreview$lambda$40.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SubscriptionIntComposable implements Function2 {
    // Selects which composable this instance runs.
    public final int id;
    public final AccountSettingsManageSubscriptionActivity activity;
    public final int value;

    /**
     * The constructor takes the captured value before the id. For example, new
     * SubscriptionIntComposable(activity, 3, 0) captures 3 and selects FirstMonthPreview; swapping
     * the two ints would pass the id as the value.
     */
    public SubscriptionIntComposable(AccountSettingsManageSubscriptionActivity accountSettingsManageSubscriptionActivity, int value, int id) {
        this.id = id;
        this.activity = accountSettingsManageSubscriptionActivity;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0:
                return AccountSettingsManageSubscriptionActivity.FirstMonthPreview$lambda$57(this.activity, this.value, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AccountSettingsManageSubscriptionActivity.SubscriptionPreview$lambda$40(this.activity, this.value, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
