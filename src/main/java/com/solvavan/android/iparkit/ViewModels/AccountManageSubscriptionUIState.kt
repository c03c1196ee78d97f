/*
 * Bundles the subscription, its optional payment method, cancellation progress and a pair of
 * terms-of-service strings into one screen state.
 */
package com.solvavan.android.iparkit.ViewModels

import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.PaymentMethod

data class AccountManageSubscriptionUIState(
    val subscription: MonthlySubscription,
    val paymentMethod: PaymentMethod?,
    val cancelUIState: AccountManageSubscriptionViewModel.CancelUIState,
    val tos: Pair<String, String>
)
