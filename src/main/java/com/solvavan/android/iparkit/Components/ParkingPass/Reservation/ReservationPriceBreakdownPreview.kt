package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview("Reservation Price Breakdown Preview")
private fun ReservationPriceBreakdownPreview() {
    // Fixed sample prices and a placeholder email give a repeatable breakdown rendering.
    ReservationPriceBreakdown(
        firstFewHoursPrice = 10.25,
        perAdditionHourPrice = 1.00,
        collectionEmail = "email@email.com"

    )
}
