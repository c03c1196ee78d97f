/*
 * Holds one composable lambda that draws AboutExpressView with a bare Modifier and two callbacks
 * that do nothing when called.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsAboutExpressPopup {
    internal val aboutExpressPreview: @Composable () -> Unit = {
        composeAboutExpressPreview()
    }

    @Composable
    private fun composeAboutExpressPreview() {
        AboutExpressView(Modifier, { }, { })
    }
}
