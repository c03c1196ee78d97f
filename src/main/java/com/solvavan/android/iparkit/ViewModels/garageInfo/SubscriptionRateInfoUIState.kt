/*
 * Groups a garage, a calculated subscription price and the model-layer SubscriptionRate, not the
 * GarageRate subclass of the same name, into one value.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice

data class SubscriptionRateInfoUIState(
    val garage: Garages,
    val calculatedPrice: SubscriptionCalculatedPrice,
    val rateInfo: com.solvavan.android.iparkit.Model.SubscriptionRate
)
