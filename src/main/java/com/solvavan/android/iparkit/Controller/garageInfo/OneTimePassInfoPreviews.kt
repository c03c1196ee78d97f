/*
 * Renders the one-time-pass info screen in the IDE preview from a hand-built
 * OneTimePassInfoUIState, with every callback left as a no-op so taps and time changes do nothing.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoUIState
import java.time.ZonedDateTime

/**
 * startDT and endDT come from two separate now() calls, so they can differ by a moment. Price 0.0
 * and an empty duration string are passed through as they are.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun OneTimePassInfoPreviewContent() {
    // Mock garage data
    val garage = Garages.createEmpty().copy(
        name = "Test",
        address1 = "123 Fake St",
        city = "Fake",
        state = "FK",
        zip = "11111",
        timezone = "America/Chicago"
    )

    // UI State with mock data
    val mockUIState = OneTimePassInfoUIState(
        garage = garage,
        startDT = ZonedDateTime.now(),
        endDT = ZonedDateTime.now(),
        price = 0.0,
        duration = ""
    )

    // Preview the screen
    OneTimePassInfo(
        uiState = mockUIState,
        onNewStartTime = {}, // No-op for preview
        onNewEndTime = {},   // No-op for preview
        onPromoInfo = { _, _ -> },
        onGarageTap = {},
        onPrePayTap = {}
    )
}
