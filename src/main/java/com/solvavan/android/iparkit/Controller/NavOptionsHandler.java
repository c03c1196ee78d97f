/*
 * One-argument Kotlin function bound to a NavHostController that either configures navigation
 * options or reacts to a navigation event. Types 0 and 2 treat the argument as a NavOptionsBuilder
 * for popUpToStartGuest or popUpToStart. Type 1 and any other value treat it as a
 * SubscriptionEnrollmentActivity.NavigationEvent for the guest or the member handler.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class NavOptionsHandler implements Function1 {
    // which of the shared lambda bodies to run
    public final int type;
    public final NavHostController controller;

    public NavOptionsHandler(NavHostController controller, int i) {
        type = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object o) {
        // The expected argument class depends on the type, so a NavigationEvent given to a type 0
        // or type 2 instance throws ClassCastException.
        switch (type) {
            case 0:
                return SubscriptionEnrollmentActivity.popUpToStartGuest(controller, (NavOptionsBuilder) o);
            case 1:
                return SubscriptionEnrollmentActivity.handleGuestNavigationEvent(controller, (SubscriptionEnrollmentActivity.NavigationEvent) o);
            case 2:
                return SubscriptionEnrollmentActivity.popUpToStart(controller, (NavOptionsBuilder) o);
            default:
                return SubscriptionEnrollmentActivity.handleMemberNavigationEvent(controller, (SubscriptionEnrollmentActivity.NavigationEvent) o);
        }
    }
}
