/*
 * Shows a fixed, non-interactive map centred on the given coordinates at zoom 16.5 with one marker
 * there. The marker first renders with a null icon. Once the map reports it has loaded, the
 * drawable is turned into a BitmapDescriptor and written to state, which recomposes the marker
 * with that icon.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.solvavan.android.iparkit.Utilities.Utils

/**
 * A high-level map using the Compose Maps library.
 *
 * The camera position is set to the provided latitude and longitude, and a marker is
 * placed at that location using a drawable icon converted to a BitmapDescriptor
 * once the map has loaded.
 */
@SuppressLint("MissingPermission")
@Composable
fun GoogleMapView(
    modifier: Modifier = Modifier,
    latitude: Double,
    longitude: Double,
    @DrawableRes iconRes: Int
) {
    // The initial position is read only when the state is first remembered, so later changes to
    // latitude or longitude do not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(LatLng(latitude, longitude), 16.5f)
    }
    val context = LocalContext.current
    // Stays null until onMapLoaded fills it; writing it recomposes the Marker below.
    val markerIcon = remember { mutableStateOf<BitmapDescriptor?>(null) }

    // Like the camera state, this keeps its first position across recompositions.
    val markerState = rememberMarkerState(position = LatLng(latitude, longitude))
    // Every gesture and control is turned off, so the map acts as a static picture of the
    // location.
    val mapUiSettings = MapUiSettings(
         compassEnabled = false,
         mapToolbarEnabled = false,
         myLocationButtonEnabled = false,
         rotationGesturesEnabled = false,
         scrollGesturesEnabled = false,
         zoomControlsEnabled = false,
         zoomGesturesEnabled = false,
     )


    // Keyed on context and iconRes, so GoogleMap keeps the same callback across recompositions
    // unless one of these changes.
    val onMapLoaded = remember(context, iconRes) {
         {
             val drawable = ContextCompat.getDrawable(context, iconRes)!!
             markerIcon.value = Utils.getMarkerIconFromDrawable(drawable)
         }
    }

    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        uiSettings = mapUiSettings,
        onMapLoaded = onMapLoaded
    ){
        Marker(
            state = markerState,
            icon = markerIcon.value,
            title = ""
        )
    }
}
