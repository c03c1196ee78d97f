/*
 * Holds an optional monthly subscription and payment method, both null by default.
 */
package com.solvavan.android.iparkit.ViewModels

import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.PaymentMethod

data class AccountUIState(
    val subscription: MonthlySubscription? = null,
    val paymentMethod: PaymentMethod? = null,
)
