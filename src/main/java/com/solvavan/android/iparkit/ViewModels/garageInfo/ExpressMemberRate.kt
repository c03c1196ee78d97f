/*
 * Carries a GarageRate variant of string fields where only preCreditRate may be null.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

data class ExpressMemberRate(val rate: String,
                             val preCreditRate: String?,
                             val duration: String,
                             val name: String): GarageRate()
