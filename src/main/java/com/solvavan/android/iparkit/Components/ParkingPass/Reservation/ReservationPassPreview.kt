package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview("Reservation Pass Preview")
private fun ReservationPassPreview() {
    // Both handlers are empty, so tapping the preview does nothing; isEnabled stays false.
    ReservationPass(
        name = "Preview",
        barcode = "INT100",
        isEnabled = false,
        onGoogleWalletTap = {},
        onBarcodeTap = {}
    )
}
