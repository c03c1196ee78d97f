/*
 * Adapts static composable-content methods of AccountSettingsUpdatePaymentActivity to Kotlin's
 * Function2, with each instance bound to one activity. The kind set at construction picks the
 * target on every invoke. Kinds 0 and 1 select fixed methods, and every other value falls through
 * to onCreateContent.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccountPaymentComposeLambda implements Function2 {
    public final int kind;
    public final AccountSettingsUpdatePaymentActivity activity;

    public AccountPaymentComposeLambda(AccountSettingsUpdatePaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return AccountSettingsUpdatePaymentActivity.themedPreview(this.activity, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return AccountSettingsUpdatePaymentActivity.collectUiStateContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
            default:
                return AccountSettingsUpdatePaymentActivity.onCreateContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
