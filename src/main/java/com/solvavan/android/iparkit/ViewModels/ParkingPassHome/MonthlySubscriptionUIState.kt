/*
 * Holds a nullable monthly subscription and nullable payment method together as one immutable
 * screen state.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.PaymentMethod

data class MonthlySubscriptionUIState(
    val subscription: MonthlySubscription?,
    val paymentMethod: PaymentMethod?
)
