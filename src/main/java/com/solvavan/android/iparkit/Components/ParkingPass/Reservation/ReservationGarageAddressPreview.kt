/*
 * Renders ReservationGarageAddress in the Compose preview pane with a two-line sample address and
 * an empty tap handler.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview("Reservation Garage Address Preview")
private fun GarageAddressPreview() {
    ReservationGarageAddress(
        address = "Fake Garage\n100 Preview Address, Chicago, IL, 60604",
        onAddressTap = {}
    )
}
