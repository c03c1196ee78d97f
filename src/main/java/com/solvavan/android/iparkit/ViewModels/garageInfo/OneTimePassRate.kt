/*
 * Holds a one-time pass rate, optional pre-credit rate and duration as display text.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

data class OneTimePassRate(val rate: String, val preCreditRate: String?, val duration: String): GarageRate()
