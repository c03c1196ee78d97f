/*
 * Binds an AccountSettingsPrivacyActivity to one of two static composable-content methods so it
 * can be passed as a Kotlin Function2. Kind 0 selects composePrivacyTheme, and any other kind
 * selects composePrivacyScreen.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccountPrivacyComposeLambda implements Function2 {
    public final int kind;
    public final AccountSettingsPrivacyActivity activity;

    public AccountPrivacyComposeLambda(AccountSettingsPrivacyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return AccountSettingsPrivacyActivity.composePrivacyTheme(this.activity, (Composer) p1, ((Integer) p2).intValue());
            default:
                return AccountSettingsPrivacyActivity.composePrivacyScreen(this.activity, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
