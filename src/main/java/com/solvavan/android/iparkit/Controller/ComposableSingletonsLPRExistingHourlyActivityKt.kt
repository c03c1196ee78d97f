/*
 * Supplies an empty content slot for the existing-hourly list, and an "Add Vehicle" row that
 * reuses the vehicle list item with a border icon.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvavan.android.iparkit.Components.LPR.VehicleListItem
import com.solvavan.android.iparkit.R

@Composable
internal fun existingHourlyEmptyContent() {
}

@Composable
internal fun existingHourlyAddVehicleItem() {
    VehicleListItem(
        Modifier,
        icon = R.drawable.utilities_border_light,
        plate = "Add Vehicle",
        false
    )
}
