/*
 * Renders a reservation's pass screen from a ReservationUIState and reports every tap to the
 * caller through onEvent as a OneTimePassEvent, keeping no state of its own except the map marker
 * icon. Content is stacked top to bottom in one column: the pass with its barcode, the corrected
 * times and the garage address, then scanning help, the payment card, the price breakdown and the
 * edit or cancel buttons, followed by garage pictures and a map. The reservation state and the
 * loggedInTF flag decide whether the pass is enabled and which button appears. The map shows the
 * default marker until it finishes loading, then swaps in a custom icon.
 */
package com.solvavan.android.iparkit.Components.Reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.AsyncImageSpinner
import com.solvavan.android.iparkit.Components.Generic.ui.SecondaryButton
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationGarageAddress
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPass
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPaymentMethod
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPriceBreakdown
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationTimeDisplay
import com.solvavan.android.iparkit.Components.ParkingPass.ScanningHelp
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.Utilities.Utils
import unnamed.IParkItAndroidTheme

@Composable
fun ReservationPassDisplay(
    modifier: Modifier = Modifier,
    uiState: ReservationUIState,
    onEvent: (OneTimePassEvent) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // With a null user both parts fall back to empty, so the name becomes a single space
            // rather than null.
            val fullName = uiState.reservation.user?.firstName.orEmpty() +
                    " " + uiState.reservation.user?.lastname.orEmpty()

            val barcodeString = uiState.reservation.barcodeString
            // Only the CANCELLED state disables the pass; every other state keeps it enabled.
            val isCancelled = uiState.state == ReservationState.CANCELLED

            ReservationPass(
                name = fullName,
                barcode = barcodeString,
                isEnabled = !isCancelled,
                onGoogleWalletTap = { onEvent(OneTimePassEvent.OnGoogleWalletTap) },
                onBarcodeTap = { onEvent(OneTimePassEvent.OnBarcodeTap) }
            )

            ReservationTimeDisplay(
                startDate = uiState.correctedStartDT,
                endDate = uiState.correctedEndDT
            )

            // Builds two lines: the garage name, then the street, the city formatted by Utils, the
            // state and the zip, each trimmed of surrounding whitespace.
            val fullAddress =
                "${uiState.garage.name}\n" +
                        "${uiState.garage.address1.trim()}, ${
                    Utils.formatCity(uiState.garage.city.trim())
                }, " +
                        "${uiState.garage.state.trim()} ${uiState.garage.zip.trim()}"
            ReservationGarageAddress(
                address = fullAddress,
                onAddressTap = { onEvent(OneTimePassEvent.OnAddressTap) }
            )
        }


        ScanningHelp(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 22.dp),
            onClick = { onEvent(OneTimePassEvent.OnScanningHelp) }
        )

        // With no card on the reservation, both the brand lookup and last4 receive empty strings
        // instead of failing.
        val paymentType = PaymentType.getPaymentTypeFromString(
            brand = uiState.reservation.card?.type ?: ""
        )

        ReservationPaymentMethod(
            paymentType = paymentType,
            last4 = uiState.reservation.card?.last_4 ?: ""
        )

        // An unparseable price falls back to 0.0, so "12.50" shows 12.5 and a non-numeric string
        // shows 0.0.
        ReservationPriceBreakdown(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 20.dp),
            total = uiState.reservation.price.toDoubleOrNull()?.toDouble() ?: 0.0,
            discount = uiState.reservation.originalPrice,
            email = uiState.reservation.user?.email ?: ""
        )

        // Logged-in users get an edit button while the pass is ACTIVE or PAST_START.
        if (
            (uiState.state == ReservationState.ACTIVE || uiState.state == ReservationState.PAST_START) &&
            uiState.loggedInTF
        ) {
            SecondaryButton(
                text = "EDIT ONE TIME PASS",
                onClick = { onEvent(OneTimePassEvent.OnEditPass) },
            )
        }

        // This branch needs loggedInTF to be false and the edit branch needs it true, so at most
        // one button is shown. Both buttons emit OnEditPass.
        if ((uiState.state == ReservationState.ACTIVE) && !uiState.loggedInTF) {
            SecondaryButton(
                text = "CANCEL ONE TIME PASS",
                onClick = {
                    onEvent(OneTimePassEvent.OnEditPass)
                },
            )
        }


        val images = uiState.garage.pictures
        AsyncImageSpinner(
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth()
                .padding(top = 15.dp)
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterHorizontally),
            imageUrl = images
        )

        val context = LocalContext.current
        // Both the marker and the camera start from these coordinates.
        val latLng = LatLng(
            uiState.garage.latitude.toDouble(),
            uiState.garage.longitude.toDouble()
        )
        // Both states are remembered, so the position and the 16.5 zoom are taken only on first
        // composition and are not re-read on later recompositions.
        val markerState = rememberMarkerState(position = latLng)
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(latLng, 16.5f)
        }
        // The icon stays null, which gives the Maps default marker, until onMapLoaded sets it;
        // that assignment recomposes the Marker with the custom icon.
        var markerIcon by remember { mutableStateOf<BitmapDescriptor?>(null) }
        // Compass, toolbar, my-location and zoom controls are all turned off, leaving a plain map.
        val uiSettings = MapUiSettings(
            compassEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            zoomControlsEnabled = false
        )
        GoogleMap(
            modifier = Modifier
                .height(200.dp)
                .padding(horizontal = 8.dp)
                .padding(top = 15.dp, bottom = 15.dp),
            cameraPositionState = cameraPositionState,
            uiSettings = uiSettings,
            onMapLoaded = {
                // The marker icon is built from a drawable once the map has loaded
                val drawable = ContextCompat.getDrawable(context, R.drawable.sticker)!!
                markerIcon = Utils.getMarkerIconFromDrawable(drawable)

            }
        ) {
            Marker(
                state = markerState,
                icon = markerIcon,
                title = uiState.garage.name,
            )
        }
    }
}

/**
 * The preview wraps empty content in the app theme, so it draws no part of this screen.
 */
@Preview
@Composable
private fun ReservationPassDisplayPrev() {
    IParkItAndroidTheme {

    }
}
