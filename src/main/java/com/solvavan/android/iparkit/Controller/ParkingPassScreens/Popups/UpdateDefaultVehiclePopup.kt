/*
 * Renders the body of a popup where the user picks the vehicle used for license plate recognition,
 * or asks to add a new plate. UpdateDefaultVehicle reads a DefaultVehicleUIState and shows a
 * title, an explanation and a lazy list of vehicles, with the default one first, each drawn
 * through SelectableVehicle, followed by an add row. No selection state is kept here. A tap
 * reports the tapped Vehicle through onNewSelection, and the highlight comes only from comparing
 * each row with uiState.selectedVehicle, so the caller must pass back updated state for the
 * highlight to move.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.Generic.ui.TappableListItem
import com.solvavan.android.iparkit.Components.Generic.ui.TappableListItemWithSelection
import com.solvavan.android.iparkit.Components.LPR.VehicleListItem
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultVehiclePopupViewModel.DefaultVehicleUIState
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultVehiclePopupViewModel.Vehicle

import unnamed.IParkItAndroidTheme

/**
 * Wraps VehicleListItem in a selectable tappable row, passing the selected flag and click handler
 * straight through; defaultTF is forwarded under the parameter name defaultTf.
 */
@Composable
private fun SelectableVehicle(
    modifier: Modifier = Modifier,
    colorIcon: Int,
    plate: String,
    defaultTF: Boolean,
    selected: Boolean,
    onClick: () -> Unit
) {
    TappableListItemWithSelection(modifier, onClick = onClick, selected = selected) {
        VehicleListItem(icon = colorIcon, plate = plate, defaultTf = defaultTF)
    }
}

@Composable
fun UpdateDefaultVehicle(
    modifier: Modifier = Modifier,
    uiState: DefaultVehicleUIState,
    onPlateAddTap: () -> Unit,
    onNewSelection: (Vehicle) -> Unit
) {
    // The positional arguments are the vertical arrangement, 30 dp between children, and the
    // horizontal alignment, centred.
    Column(
        modifier,
        Arrangement.spacedBy(30.dp),
        Alignment.CenterHorizontally
    ) {
        // Intro Label View
        Text(
            "Select Vehicle",
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 19.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Text(
            "License Plate Recognition is used at many garages. When you pull up to a garage with the vehicle you select below, the gate will open automatically and keep track of your stay.",
            modifier = Modifier.padding(horizontal = 30.dp),
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.sp
            )
        )
        LazyColumn(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Default vehicle first
            val list = uiState.vehicles.sortedByDescending(Vehicle::defaultTF)
            items(list) {
                // Making the vehicle the receiver lets colorIcon, plate and defaultTF read its
                // properties, and this is the vehicle itself.
                with(it) {
                    // Selection uses ==, so Vehicle equality decides the highlight: no row is
                    // highlighted when selectedVehicle matches no entry, and several are when more
                    // than one compares equal. The click lambda captures this row's vehicle.
                    SelectableVehicle(
                        colorIcon = colorIcon,
                        plate = plate,
                        defaultTF = defaultTF,
                        selected = this == uiState.selectedVehicle,
                        onClick = {
                            onNewSelection(this)
                        }
                    )
                }
            }
            // This add row is always appended after the vehicles, so it shows even when the
            // vehicle list is empty.
            item {
                TappableListItem(
                    onClick = onPlateAddTap,
                    trailingIcon = {
                        Icon(
                            Icons.Default.Add,
                            "add button",
                            modifier = Modifier.size(22.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                ) {
                    Text(
                        "Add a License Plate",
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            color = MaterialTheme.colorScheme.primary
                        )
                    )
                }
            }
        }
    }
}

/**
 * Neither sample vehicle is marked default, so the sort keeps them in the order ABC, DEF, and the
 * selected vehicle passed in is not one of the listed entries.
 */
@Preview
@Composable
private fun UpdateDefaultVehiclePrev() {
    IParkItAndroidTheme {
        UpdateDefaultVehicle(
            uiState = DefaultVehicleUIState(
                vehicles = listOf(
                    Vehicle("ABC", 0, R.color.red_light, false),
                    Vehicle("DEF", 1, R.color.red, false),
                ),
                selectedVehicle = Vehicle(
                    defaultTF = true,
                    colorIcon = R.color.green,
                    plate = "XYZ",
                    id = 2
                )
            ),
            onNewSelection = {
            },
            onPlateAddTap = {
            }
        )
    }
}
