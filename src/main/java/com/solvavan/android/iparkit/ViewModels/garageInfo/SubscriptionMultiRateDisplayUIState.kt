/*
 * Holds the subscription rates of one garage together with that garage, marked @Immutable so
 * Compose can treat it as stable.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

import androidx.compose.runtime.Immutable

import com.solvavan.android.iparkit.Model.Garages

@Immutable
data class SubscriptionMultiRateDisplayUIState(
    val rates: List<com.solvavan.android.iparkit.Model.SubscriptionRate>,
    val garage: Garages
)
