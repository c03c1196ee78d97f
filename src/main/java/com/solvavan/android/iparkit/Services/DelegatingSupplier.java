/*
 * Runs one deferred cleanup step when invoked, chosen by callbackType and applied to the stored
 * target, and returns whatever the chosen static method returns.
 */
package com.solvavan.android.iparkit.Services;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int callbackType;
    /**
     * Types 0 to 2 cast this to PreferenceChangeListener and any other type casts it to
     * PageService$getTos$1$info$1, so a mismatched target throws ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.callbackType) {
            case 0:
                return LPRService$getLPROptIn$1.unregisterPreferenceListener((PreferenceChangeListener) this.target);
            case 1:
                return NotificationService$getSMSOptedIn$1.unregisterOptedInListener((PreferenceChangeListener) this.target);
            case 2:
                return NotificationService$getUserVerifiedPhone$1.unregisterPhoneVerifiedListener((PreferenceChangeListener) this.target);
            default:
                return PageService$getTos$1.cancelOnClose((PageService$getTos$1$info$1) this.target);
        }
    }

    public DelegatingSupplier(Object target, int i) {
        this.callbackType = i;
        this.target = target;
    }
}
