/*
 * Holds a garage's one-time pass state: time window, price, duration and promo or credit
 * discounts.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

import com.solvavan.android.iparkit.Model.Garages
import java.time.ZonedDateTime

/**
 * Only garage, startDT, endDT and duration must be given; the rest default to false, null, zero or
 * an empty string.
 */
data class OneTimePassInfoUIState(val garage: Garages,
                                  val startDT: ZonedDateTime,
                                  val endDT: ZonedDateTime,
                                  val refreshingTF: Boolean = false,
                                  val price: Double? = null,
                                  val duration: String,
                                  val promoDiscount: Double = 0.00,
                                  val promoError: String = "",
                                  val promoLoadingTf: Boolean = false,
                                  val creditDiscount: Double = 0.00)
