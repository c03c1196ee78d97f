/*
 * Holds a subscription price breakdown where every field has a default; startDate defaults to the
 * current time in the system zone.
 */
package com.solvavan.android.iparkit.Model

import java.time.ZonedDateTime

data class SubscriptionCalculatedPrice(
    val startDate: ZonedDateTime = ZonedDateTime.now(),
    val baseCost: Double = 0.0,
    val proRateDiscount: Double = 0.0,
    val finalCost: Double = 0.0
)
