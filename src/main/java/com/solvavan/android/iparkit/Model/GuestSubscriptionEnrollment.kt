/*
 * Carries a guest's signup details, payment token and rate choice for subscription enrollment.
 */
package com.solvavan.android.iparkit.Model

/**
 * Only plate is nullable.
 */
data class GuestSubscriptionEnrollment(
    val email: String,
    val firstName: String,
    val lastName: String,
    val paymentToken: String,
    val zip: String,
    val password: String,
    val phone: String,
    val countryCode: String,
    val rateID: Int,
    val plate: SubscriptionNewPlate?,
    val smsOptedInTF: Boolean
)
