package com.solvavan.android.iparkit.Controller.garageInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice
import com.solvavan.android.iparkit.Model.SubscriptionRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionRateInfoUIState
import java.time.ZonedDateTime

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun SubscriptionRateInfoPreviewContent() {
    val previewGarage = Garages.createEmpty().copy(
        name = "Test",
        address = "123 Fake St",
        city = "Fake",
        state = "FK",
        postalCode = "11111",
        timeZone = "America/Chicago"
    )

    // Built with the no-argument constructor and then mutated, so ratePrice and any unset fields
    // keep their defaults.
    val currentSubscriptionRate = SubscriptionRate().also {
        it.description = "Preview"
        it.type = "REG"
    }
    // The difference is passed in, not derived: 100.00 - 10.00 = 90.00. Keep the three values
    // consistent when editing any one of them.
    val currentSubscriptionCalculations = SubscriptionCalculatedPrice(
        ZonedDateTime.now(),
        calculatedPrice = 100.00,
        previouslyCalculatedPrice = 10.00,
        calculatedPriceDifference = 90.00)

    val mockUIState = SubscriptionRateInfoUIState(
        currentGarage = previewGarage,
        calculationObject = currentSubscriptionCalculations,
        rateObject = currentSubscriptionRate
    )

    SubscriptionRateInfo(
        uiState = mockUIState,
        onEvent = {}
    )
}
