/*
 * Shows the user's favourite vehicle in a rounded dark-grey card. The header, the content slot and
 * the edit action are handed to DisplayItem, and VehicleDetails draws the vehicle icon and plate.
 * Edit taps go back to the caller through plateEditTapped. A preview renders the card in the app
 * theme.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import unnamed.IParkItAndroidTheme

@Composable
fun SubscriptionDetails(
    modifier: Modifier = Modifier,
    plate: String,
    vehicleId: Int,
    plateEditTapped: () -> Unit
) {

    // height(IntrinsicSize.Max) sizes the card to the largest intrinsic height of its content. The
    // background is drawn before the padding, so the grey also covers the 16dp/20dp inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = IParkItAndroidTheme.colors.darkGrey, shape = RoundedCornerShape(19.dp))
            .height(IntrinsicSize.Max)
            .padding(vertical = 16.dp, horizontal = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // vehicleId is passed to VehicleDetails as iconId. The plate string is also passed as
        // updateKey, so DisplayItem gets a new key whenever the plate changes.
        DisplayItem(
            content = {
                VehicleDetails(iconId = vehicleId,
                    plate = plate)
            },
            header = "My Favorite Vehicle",
            updateKey = plate,
            editTapped = { plateEditTapped() }
        )
    }
}

@Preview
@Composable
private fun SubscriptionDetailsPrev() {
    IParkItAndroidTheme {
        // The preview passes an empty plate, vehicle id 0 and a no-op edit action.
        SubscriptionDetails(
            modifier = Modifier,
            plate = "",
            vehicleId = 0,
            plateEditTapped = {}
        )
    }
}
