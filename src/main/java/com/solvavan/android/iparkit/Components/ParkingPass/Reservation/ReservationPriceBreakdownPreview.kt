/*
 * Previews ReservationPriceBreakdown with a sample total, discount and email, so its layout can be
 * checked without live data.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview("Reservation Price Breakdown Preview")
private fun ReservationPriceBreakdownPreview() {
    ReservationPriceBreakdown(
        total = 10.25,
        discount = 1.00,
        email = "email@email.com"

    )
}
