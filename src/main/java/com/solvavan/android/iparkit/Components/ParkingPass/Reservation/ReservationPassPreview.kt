package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview("Reservation Pass Preview")
private fun ReservationPassPreview() {
    // Both handlers are empty, so tapping the preview does nothing; isPass stays false.
    ReservationPass(
        garagePassId = "Preview",
        licensePlate = "INT100",
        isPass = false,
        onClick = {},
        onClose = {}
    )
}
