/*
 * Adapts three composable bodies of the add-payment activity into a single Function2 class taking
 * a Composer and an int. classId picks which body runs, so the activity can hand out distinct
 * content lambdas that all capture only itself.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccountSettingsPaymentLambda implements Function2 {
    /**
     * 0 gives the themed content, 1 the onCreate content, and any other value the payment preview
     * content.
     */
    public final int classId;
    public final AccountSettingsAddPaymentActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The int is unboxed before the call, so the caller must pass a non-null Integer.
                return AccountSettingsAddPaymentActivity.invokeThemedContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AccountSettingsAddPaymentActivity.invokeOnCreateContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AccountSettingsAddPaymentActivity.invokePaymentPreviewContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public AccountSettingsPaymentLambda(AccountSettingsAddPaymentActivity accountSettingsAddPaymentActivity, int i) {
        this.classId = i;
        this.activity = accountSettingsAddPaymentActivity;
    }
}
