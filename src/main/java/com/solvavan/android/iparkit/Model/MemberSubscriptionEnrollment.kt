/*
 * Carries rate, payment, optional plate and SMS opt-in for one enrollment.
 */
package com.solvavan.android.iparkit.Model

data class MemberSubscriptionEnrollment(
    val rateID: Int,
    val paymentID: String,
    val plate: SubscriptionNewPlate?,
    val optIntoSMSTF: Boolean
)
