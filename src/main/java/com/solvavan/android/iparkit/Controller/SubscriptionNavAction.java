/*
 * One-argument Kotlin function bound to a NavHostController and a SubscriptionEnrollmentActivity
 * that handles two kinds of input. Types 0 to 2 receive a
 * SubscriptionEnrollmentActivity.NavigationEvent and call handleNavigationEvent,
 * handleDetailsNavigationEvent or handleCheckoutNavigationEvent. Types 3, 4 and any other value
 * receive a NavGraphBuilder and call buildNavGraph, buildGuestNavGraph or buildMemberNavGraph. The
 * event handlers take the controller first, and the graph builders take the activity first.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class SubscriptionNavAction implements Function1 {
    // which of the shared lambda bodies to run
    public final int type;
    public final NavHostController controller;
    public final SubscriptionEnrollmentActivity activity;

    /**
     * This constructor has no type parameter and fixes type at 2. An instance built here always
     * handles checkout navigation events and needs a NavigationEvent argument.
     */
    public SubscriptionNavAction(NavHostController controller, SubscriptionEnrollmentActivity activity) {
        type = 2;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Each case declares its own locals in a block. The argument class depends on the case, so
        // a NavGraphBuilder passed to a type 0 to 2 instance throws ClassCastException.
        switch (type) {
            case 0:
                {
                    NavHostController controller = this.controller;
                    SubscriptionEnrollmentActivity.NavigationEvent event = (SubscriptionEnrollmentActivity.NavigationEvent) o;
                    return SubscriptionEnrollmentActivity.handleNavigationEvent(controller, this.activity, event);
                }
            case 1:
                {
                    NavHostController controller = this.controller;
                    SubscriptionEnrollmentActivity.NavigationEvent event = (SubscriptionEnrollmentActivity.NavigationEvent) o;
                    return SubscriptionEnrollmentActivity.handleDetailsNavigationEvent(controller, this.activity, event);
                }
            case 2:
                {
                    SubscriptionEnrollmentActivity activity = this.activity;
                    SubscriptionEnrollmentActivity.NavigationEvent event = (SubscriptionEnrollmentActivity.NavigationEvent) o;
                    return SubscriptionEnrollmentActivity.handleCheckoutNavigationEvent(this.controller, activity, event);
                }
            case 3:
                {
                    NavHostController controller = this.controller;
                    NavGraphBuilder builder = (NavGraphBuilder) o;
                    return SubscriptionEnrollmentActivity.buildNavGraph(this.activity, controller, builder);
                }
            case 4:
                {
                    NavHostController controller = this.controller;
                    NavGraphBuilder builder = (NavGraphBuilder) o;
                    return SubscriptionEnrollmentActivity.buildGuestNavGraph(this.activity, controller, builder);
                }
            // Type 5 and every value above 5 or below 0 build the member graph.
            default:
                {
                    NavHostController controller = this.controller;
                    NavGraphBuilder builder = (NavGraphBuilder) o;
                    return SubscriptionEnrollmentActivity.buildMemberNavGraph(this.activity, controller, builder);
                }
        }
    }

    /**
     * Parameter order here is activity then controller, the reverse of the fixed-type constructor.
     */
    public SubscriptionNavAction(SubscriptionEnrollmentActivity activity, NavHostController controller, int i) {
        type = i;
        this.activity = activity;
        this.controller = controller;
    }
}
