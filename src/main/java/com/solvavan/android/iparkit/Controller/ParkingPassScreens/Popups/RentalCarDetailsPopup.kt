/*
 * Declares a composable RentalCarDetailsPopup that takes an optional Modifier, and a private
 * preview function; neither body currently emits any UI.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun RentalCarDetailsPopup(
    modifier: Modifier = Modifier
){

}

@Composable
@Preview
private fun RentalCarDetila(){

}
