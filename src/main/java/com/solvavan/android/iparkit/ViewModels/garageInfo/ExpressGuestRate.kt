/*
 * Carries a GarageRate variant of two strings, rate and duration, compared by value.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

data class ExpressGuestRate(val rate: String, val duration: String): GarageRate()
