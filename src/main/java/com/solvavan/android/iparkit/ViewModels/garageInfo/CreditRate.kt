/*
 * Represents a field-less GarageRate variant as a single shared object instance.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

object CreditRate: GarageRate()
