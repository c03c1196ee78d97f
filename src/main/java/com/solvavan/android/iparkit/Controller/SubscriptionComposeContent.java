/*
 * Two-argument Kotlin function bound to one SubscriptionEnrollmentActivity. invoke casts its
 * arguments to a Compose Composer and an int and forwards them with the activity to one of two
 * static rendering methods chosen by the action.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SubscriptionComposeContent implements Function2 {
    public final int action;
    public final SubscriptionEnrollmentActivity subscriptionEnrollmentActivity;

    public SubscriptionComposeContent(SubscriptionEnrollmentActivity subscriptionEnrollmentActivity, int i) {
        this.action = i;
        this.subscriptionEnrollmentActivity = subscriptionEnrollmentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException in both branches.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SubscriptionEnrollmentActivity.renderContent$lambda$22(this.subscriptionEnrollmentActivity, composer, intValue);
            // Any action other than 0 renders through renderContentRoot$lambda$21.
            default:
                return SubscriptionEnrollmentActivity.renderContentRoot$lambda$21(this.subscriptionEnrollmentActivity, composer, intValue);
        }
    }
}
