package com.solvavan.android.iparkit.Controller.garageInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoUIState
import java.time.ZonedDateTime

/**
 * The two ZonedDateTime.now() calls use the system default zone, not the garage's timeZone. They
 * run separately, so end may fall a moment after start. Price 0.0 and an empty description fill
 * the rate fields.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun OneTimePassInfoPreviewContent() {
    // Mock garage data
    val garage = Garages.createEmpty().copy(
        name = "Test",
        address = "123 Fake St",
        city = "Fake",
        state = "FK",
        postalCode = "11111",
        timeZone = "America/Chicago"
    )

    // UI State with mock data
    val mockUIState = OneTimePassInfoUIState(
        currentGarage = garage,
        startTimeSet = ZonedDateTime.now(),
        endTimeSet = ZonedDateTime.now(),
        selectedPrice = 0.0,
        selectedRateDescription = ""
    )

    // Preview the screen
    OneTimePassInfo(
        uiState = mockUIState,
        onStartTimeChange = {}, // No-op for preview
        onEndTimeChange = {},   // No-op for preview
        onRateSelection = { _, _ -> },
        onDismiss = {},
        modalCall = {}
    )
}
