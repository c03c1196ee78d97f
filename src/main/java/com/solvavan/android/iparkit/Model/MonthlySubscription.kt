/*
 * Holds one monthly subscription: its base cost, garage, time zone name, and start, end and
 * failed-payment times.
 */
package com.solvavan.android.iparkit.Model

import java.time.ZonedDateTime

/**
 * Every parameter has a default, so a no-argument instance starts at its creation moment and has
 * null end and failed-payment times.
 */
data class MonthlySubscription(
    var baseCost: Double = 0.0,
    var garage: SubscriptionGarage = SubscriptionGarage(),
    var timeZone: String = "",
    var startDT: ZonedDateTime = ZonedDateTime.now(),
    var endDT: ZonedDateTime? = null,
    var failedPaymentDT: ZonedDateTime? = null
)
