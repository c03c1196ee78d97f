/*
 * Holds one composable lambda that draws LPRPlugPopup with a bare Modifier and three callbacks
 * that do nothing.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsLPRPlugPopup {
    internal val lprPlugPreview: @Composable () -> Unit = {
        composeLPRPlugPreview()
    }

    @Composable
    private fun composeLPRPlugPreview() {
        LPRPlugPopup(Modifier, { }, { }, { })
    }
}
