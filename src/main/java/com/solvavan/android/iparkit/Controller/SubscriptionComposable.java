/*
 * Binds an AccountSettingsManageSubscriptionActivity to one of three composables and runs it when
 * invoke supplies a Composer and a boxed int. Each target receives the activity first, then the
 * Composer and the unboxed int.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SubscriptionComposable implements Function2 {
    // Selects which composable this instance runs.
    public final int id;
    public final AccountSettingsManageSubscriptionActivity activity;

    public SubscriptionComposable(AccountSettingsManageSubscriptionActivity accountSettingsManageSubscriptionActivity, int i) {
        this.id = i;
        this.activity = accountSettingsManageSubscriptionActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0:
                return AccountSettingsManageSubscriptionActivity.FirstMonthPrev$lambda$56(this.activity, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AccountSettingsManageSubscriptionActivity.PastSubscriptionPrev$lambda$39(this.activity, (Composer) composer, ((Integer) changed).intValue());
            // Any id but 0 or 1 draws onCreate$lambda$2, so a mistyped id shows that body rather
            // than throwing.
            default:
                return AccountSettingsManageSubscriptionActivity.onCreate$lambda$2(this.activity, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
