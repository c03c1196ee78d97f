package com.solvavan.android.iparkit.Components.MonthlySubscription

/**
 * Simple instance of [SubscriptionCheckoutScope], providing the standard state
 */
class DefaultSubscriptionCheckoutScope(override val uiState: SubscriptionCheckoutUIState) : SubscriptionCheckoutScope
