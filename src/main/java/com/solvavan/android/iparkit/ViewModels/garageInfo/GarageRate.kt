/*
 * Seals the rate kinds, letting a when over them skip else.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

sealed class GarageRate
