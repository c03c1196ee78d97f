/*
 * Forwards SharedPreferences change events, with the changed key and a coroutine ProducerScope, to
 * one of three static handlers chosen by callbackType. DelegatingSupplier's types 0 to 2 take an
 * instance of this class as the target they unregister.
 */
package com.solvavan.android.iparkit.Services;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int callbackType;
    public final ProducerScope scope;

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // 0 reaches LPRService$getLPROptIn$1, 1 reaches NotificationService$getSMSOptedIn$1, and
        // any other value reaches the NotificationService$getUserVerifiedPhone$1 handler.
        switch (this.callbackType) {
            case 0:
                LPRService$getLPROptIn$1.onPreferenceChanged(this.scope, sharedPreferences, str);
                return;
            case 1:
                NotificationService$getSMSOptedIn$1.onOptedInPrefChanged(this.scope, sharedPreferences, str);
                return;
            default:
                NotificationService$getUserVerifiedPhone$1.onPhoneVerifiedPrefChanged(this.scope, sharedPreferences, str);
                return;
        }
    }

    public PreferenceChangeListener(ProducerScope producerScope, int i) {
        this.callbackType = i;
        this.scope = producerScope;
    }
}
