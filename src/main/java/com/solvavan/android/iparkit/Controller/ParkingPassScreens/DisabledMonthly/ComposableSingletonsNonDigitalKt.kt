package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Preview content for NonDigital, with no-op callbacks.
@Composable
internal fun nonDigitalPreview() {
    // All strings and no-op callbacks here are sample values for the preview.
    NonDigital(Modifier, "Preview Garage", "100 Fake St.", {}, {})
}
