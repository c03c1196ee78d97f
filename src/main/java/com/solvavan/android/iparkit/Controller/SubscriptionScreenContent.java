/*
 * Compose destination content bound only to a NavHostController. invoke casts an
 * AnimatedContentScope, a NavBackStackEntry, a Composer and an int, and passes them after the
 * controller to confirmationScreen for type 0, receiptScreen for type 1 or errorScreen for any
 * other type. Unlike SubscriptionAnimatedContent, it holds no activity, so these three screen
 * methods receive none.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function4;

public final class SubscriptionScreenContent implements Function4 {
    // which of the shared lambda bodies to run
    public final int type;
    public final NavHostController controller;

    public SubscriptionScreenContent(NavHostController controller, int i) {
        type = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // All four casts run before the switch, so an argument mismatch fails whatever the type.
        int type = this.type;
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        switch (type) {
            case 0:
                return SubscriptionEnrollmentActivity.confirmationScreen(controller, scope, entry, composer, intValue);
            case 1:
                return SubscriptionEnrollmentActivity.receiptScreen(controller, scope, entry, composer, intValue);
            default:
                return SubscriptionEnrollmentActivity.errorScreen(controller, scope, entry, composer, intValue);
        }
    }
}
