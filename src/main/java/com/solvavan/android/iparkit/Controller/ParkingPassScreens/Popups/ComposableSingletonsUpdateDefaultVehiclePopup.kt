/*
 * Holds three composable lambdas. emptyVehicleContent draws nothing. addVehicleItem draws a single
 * VehicleListItem. updateVehiclePreview draws UpdateDefaultVehicle from a hand-built
 * DefaultVehicleUIState holding two vehicles, with a callback and a trailing callback that do
 * nothing.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvavan.android.iparkit.Components.LPR.VehicleListItem
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.LPRUtilities
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultVehiclePopupViewModel

object ComposableSingletonsUpdateDefaultVehiclePopup {
    // Content that renders nothing.
    internal val emptyVehicleContent: @Composable () -> Unit = {
    }

    internal val addVehicleItem: @Composable () -> Unit = {
        composeVehicleListPreview()
    }

    internal val updateVehiclePreview: @Composable () -> Unit = {
        composeUpdateVehiclePreview()
    }

    @Composable
    private fun composeVehicleListPreview() {
        // The item uses the silver car drawable, the label "Add Vehicle" and false as its last
        // argument.
        VehicleListItem(Modifier, R.drawable.car_silver_base, "Add Vehicle", false)
    }

    @Composable
    private fun composeUpdateVehiclePreview() {
        // Each Vehicle gets a plate string, 0, and an icon from LPRUtilities.getCarIconFromString
        // for a color name. Only the second vehicle (456DEF, ORANGE) carries true, so the two
        // entries differ in that flag. After the list, the state takes false, an empty string,
        // false and null.
        val updatedUIState = UpdateDefaultVehiclePopupViewModel.DefaultVehicleUIState(
            listOf(
                UpdateDefaultVehiclePopupViewModel.Vehicle("123ABC", 0, LPRUtilities.getCarIconFromString("GREEN"), false),
                UpdateDefaultVehiclePopupViewModel.Vehicle("456DEF", 0, LPRUtilities.getCarIconFromString("ORANGE"), true),
            ),
            false,
            "",
            false,
            null
        )
        UpdateDefaultVehicle(
            Modifier,
            updatedUIState,
            { },
        ) { }
    }
}
