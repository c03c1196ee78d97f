package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.runtime.Stable

/**
 * Scoped interface for monthly subscription checkout UI and state.
 */
@Stable
interface SubscriptionCheckoutScope {
    val uiState: SubscriptionCheckoutUIState
}
