/*
 * Holds a composable lambda that draws ParkingDetailsView with a list of parking instructions.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvavan.android.iparkit.Model.ExpInstructions

object ComposableSingletonsParkingDetailsPopup {
    internal val parkingDetailsPreview: @Composable () -> Unit = {
        composeParkingDetailsPreview()
    }

    @Composable
    private fun composeParkingDetailsPreview() {
        val instructions = ArrayList<ExpInstructions>()
        // After this add, the list holds exactly one ExpInstructions made from a title string and
        // a description string, so the view receives a one-element list.
        instructions.add(ExpInstructions("Title Test", "Description"))
        // Create the composable view for the parking instructions.
        ParkingDetailsView(Modifier, instructions)
    }
}
