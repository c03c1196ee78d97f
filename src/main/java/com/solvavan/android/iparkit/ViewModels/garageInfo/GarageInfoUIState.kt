/*
 * Holds one garage with a nullable rate list and keyed lists of detail strings.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

import com.solvavan.android.iparkit.Model.Garages

data class GarageInfoUIState(val rateList: List<GarageRate>?,
                             val garage: Garages,
                             val garageDetails: List<Pair<String, List<String>>>)
