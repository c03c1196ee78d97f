/*
 * Holds a composable lambda that draws AddNewVehiclePopup from a new AddPlateForm, empty choice
 * lists, a false flag and two callbacks that do nothing. The lambda only forwards to a private
 * composable, so a new form object is built each time it runs.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm

object ComposableSingletonsAddNewVehiclePopup {
    internal val addVehiclePreview: @Composable () -> Unit = {
        composeAddVehiclePreview()
    }

    @Composable
    private fun composeAddVehiclePreview() {
        val plateForm = AddPlateForm()
        // Guava's ImmutableList.of() with no arguments gives an empty list, and the next three
        // lists come from Kotlin's emptyList, so every choice list the popup receives has zero
        // items.
        val vehicleStyles = ImmutableList.of<String>()
        val vehicleStyleDescriptions = emptyList<String>()
        val vehicleColors = emptyList<String>()
        val vehicleTypes = emptyList<String>()
        // Both strings in the pair are empty, and the pair is passed in the position after the
        // vehicle types list.
        val statesAndProvinces = Pair("", "")
        // Show the popup with empty preview data.
        AddNewVehiclePopup(
            plateForm,
            false,
            vehicleStyles,
            vehicleStyleDescriptions,
            vehicleColors,
            vehicleTypes,
            statesAndProvinces,
            { },
            { },
        )
    }
}
