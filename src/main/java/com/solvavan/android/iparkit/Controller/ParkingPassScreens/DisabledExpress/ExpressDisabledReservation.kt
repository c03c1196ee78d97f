/*
 * Shows a single secondary button asking the user to tap to reveal a barcode, passing the caller's
 * modifier and click handler straight through, with a themed preview that uses an empty handler.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.solvavan.android.iparkit.Components.Generic.ui.SecondaryButton

import unnamed.IParkItAndroidTheme

@Composable
fun ExpressDisabledReservation(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    SecondaryButton(
        modifier = modifier,
        text = "TAP TO REVEAL BARCODE",
        onClick = onClick
    )
}

@Preview
@Composable
private fun ExpressDisabledReservationPrev() {
    IParkItAndroidTheme {
        ExpressDisabledReservation(
            onClick = {}
        )
    }
}
