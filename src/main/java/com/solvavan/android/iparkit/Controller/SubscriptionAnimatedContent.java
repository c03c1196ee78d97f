/*
 * Connects the five screen methods of SubscriptionEnrollmentActivity to Compose navigation
 * content. Each instance holds a NavHostController and the activity, and Compose calls invoke with
 * an AnimatedContentScope, a NavBackStackEntry, a Composer and an int. The type chosen at
 * construction picks guestCheckoutScreen, memberCheckoutScreen, detailsScreen, planScreen or
 * startScreen. Every branch passes the controller and the activity first, then the four cast
 * arguments in their original order. Two constructors take the same values in opposite parameter
 * order and build the same kind of object.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function4;

public final class SubscriptionAnimatedContent implements Function4 {
    // which of the shared lambda bodies to run
    public final int type;
    public final NavHostController controller;
    public final SubscriptionEnrollmentActivity activity;

    public SubscriptionAnimatedContent(NavHostController controller, SubscriptionEnrollmentActivity activity, int i) {
        type = i;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each case casts the four arguments inside its own block, which lets the branches reuse
        // the same local names. The casts are identical in all five branches.
        switch (type) {
            case 0:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = (Integer) obj4;
                    return SubscriptionEnrollmentActivity.guestCheckoutScreen(controller, activity, scope, entry, composer, intValue);
                }
            case 1:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = (Integer) obj4;
                    return SubscriptionEnrollmentActivity.memberCheckoutScreen(controller, activity, scope, entry, composer, intValue);
                }
            case 2:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = (Integer) obj4;
                    return SubscriptionEnrollmentActivity.detailsScreen(controller, activity, scope, entry, composer, intValue);
                }
            case 3:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = (Integer) obj4;
                    return SubscriptionEnrollmentActivity.planScreen(controller, activity, scope, entry, composer, intValue);
                }
            // Type 4 and any value outside 0 to 3 reach startScreen.
            default:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = (Integer) obj4;
                    return SubscriptionEnrollmentActivity.startScreen(controller, activity, scope, entry, composer, intValue);
                }
        }
    }

    /**
     * Sets the same fields as the first constructor, with activity and controller swapped in the
     * parameter list. Java picks the overload by the static types of the arguments, so a call must
     * match one of the two orders exactly.
     */
    public SubscriptionAnimatedContent(SubscriptionEnrollmentActivity activity, NavHostController controller, int i) {
        type = i;
        this.activity = activity;
        this.controller = controller;
    }
}
