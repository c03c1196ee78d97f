/*
 * Shows ReservationPassDisplay in the Compose preview. It builds a ReservationUIState from empty
 * Reservation and Garages models, copied with a few fields set, and marks the state ACTIVE with no
 * instructions. The state is passed in with an event handler that does nothing.
 */
package com.solvavan.android.iparkit.Components.Reservation

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation

import java.time.ZonedDateTime

@Preview
@Composable
private fun invokeComposable() {
    val res = Reservation.createEmpty().copy(
        reservationCode = "25.00",
        barcodeData = "INT100"
    )
    // Start and end come from two separate now() calls, so end equals start or lags it by a
    // moment.
    val start = ZonedDateTime.now()
    val end = ZonedDateTime.now()


    val garage = Garages.createEmpty().copy(
        gname = "Preview Garage",
        address1 = "123 Fake St",
        garageCity = "Las Cruces",
        garageState = "NM",
        garageZipCode = "88011",
        latitude = "32.319939",
        longitude = "-106.763657",
        imageURL = "https://picsum.photos/200"
    )

    val uiState = ReservationUIState(
        reservation = res,
        correctedStartDT = start,
        correctedEndDT = end,
        garage = garage,
        state = ReservationState.ACTIVE,
        instructions = arrayListOf()
    )

    // The vertical scroll modifier lets content taller than the preview be reached, and the empty
    // onEvent lambda drops every event.
    ReservationPassDisplay(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        uiState = uiState,
        onEvent = {}
    )
}
