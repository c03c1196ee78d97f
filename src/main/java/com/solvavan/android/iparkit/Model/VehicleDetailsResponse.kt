/*
 * Groups three string lists, named for vehicle makes, states and colors.
 */
package com.solvavan.android.iparkit.Model

data class VehicleDetailsResponse(
    val makes: List<String>,
    val states: List<String>,
    val colors: List<String>
)
