/*
 * Pairs a member rate's name with its rate text as one kind of GarageRate.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

data class SubscriptionMemberRate(
    val name: String,
    val rate: String,
) : GarageRate()
