/*
 * Packs an activity and an index into one Kotlin two-argument function that Compose can call with
 * a Composer and an int. The stored classId picks which of two static activity methods receives
 * the call, so one class serves both content lambdas.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccountNotificationsComposeLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 routes to renderPreviewWrapper, and every other value routes
     * to renderSmsOptInPreview.
     */
    public final int classId;
    public final AccountNotificationsActivity activity;
    public final int index;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The second argument arrives boxed and is unboxed to int before the call, so a
                // null there throws NullPointerException.
                return AccountNotificationsActivity.renderPreviewWrapper(this.activity, this.index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AccountNotificationsActivity.renderSmsOptInPreview(this.activity, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Parameter order differs from field order: i is the index passed through, and i2 is the
     * selector.
     */
    public AccountNotificationsComposeLambda(AccountNotificationsActivity accountNotificationsActivity, int i, int i2) {
        this.classId = i2;
        this.activity = accountNotificationsActivity;
        this.index = i;
    }
}
