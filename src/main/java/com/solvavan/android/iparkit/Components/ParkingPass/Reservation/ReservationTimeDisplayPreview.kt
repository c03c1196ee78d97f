/*
 * Previews ReservationTimeDisplay in the Compose preview pane, taking the current time for both
 * ends of the range.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.time.ZonedDateTime

@Composable
@Preview("Reservation Time Display Preview")
private fun ReservationTimeDisplayPreview() {
    // These are two separate now() calls, so the range is zero length or nearly so.
    ReservationTimeDisplay(
        startDate = ZonedDateTime.now(),
        endDate = ZonedDateTime.now()
    )
}
