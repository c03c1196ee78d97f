/*
 * Adapts a group of stateless composable content functions to Function2 so Compose can call them
 * with a Composer and an integer flags argument; the mode fixed at construction picks which one
 * runs, and its result is returned unchanged.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsDispatcher implements Function2 {

    public final int mode;

    public ComposableSingletonsDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast before the switch, so a non-Composer first argument or a
        // non-Integer second argument throws for every mode, and a null second argument throws
        // NullPointerException on unboxing.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.mode) {
            case 0:
                return ComposableSingletons$AccountSettingsManageSubscriptionActivityKt.lambda$1913886578$lambda$3(composer, intValue);
            case 1:
                return ComposableSingletons$AccountSettingsPrivacyActivityKt.lambda$1400867815$lambda$3(composer, intValue);
            case 2:
                return ComposableSingletons$AccountSettingsPrivacyActivityKt.lambda$85260740$lambda$4(composer, intValue);
            case 3:
                return ComposableSingletons$LPRExistingHourlyActivityKt.lambda$1359286072$lambda$3(composer, intValue);
            case 4:
                return ComposableSingletons$LPRExistingHourlyActivityKt.lambda$1596059454$lambda$3(composer, intValue);
            case 5:
                return ComposableSingletons$LPRPlateListActivityKt.lambda$958390709$lambda$3(composer, intValue);
            case 6:
                return ComposableSingletons$LPRPlateListActivityKt.lambda$499112000$lambda$3(composer, intValue);
            // Modes 0 to 6 are explicit; every other value reaches the ParkingPassHome content.
            default:
                return ComposableSingletons$ParkingPassHomeActivityKt.lambda$2001956448$lambda$3(composer, intValue);
        }
    }
}
