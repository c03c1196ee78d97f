/*
 * Carries a rate's text, its description and an optional rate ID as one kind of GarageRate.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

data class SubscriptionRate(
    val rate: String,
    val description: String,
    val rateID: Int?
): GarageRate()
