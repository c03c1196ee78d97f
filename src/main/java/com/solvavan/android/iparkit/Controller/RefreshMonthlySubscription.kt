package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.Services.MonthlySubscriptionService

/**
 * Triggers a refresh of monthly subscription data via [MonthlySubscriptionService.refreshMonthlySubscription].
 * Suspends until the refresh completes.
 */
internal suspend fun refreshMonthlySubscription() {
    // Any exception thrown by the service propagates to the caller.
    MonthlySubscriptionService.refreshMonthlySubscription()
}
