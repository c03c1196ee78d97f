/*
 * Previews the subscription rate details screen. A garage with a timezone, a mutated
 * SubscriptionRate and a fixed price calculation are combined into SubscriptionRateInfoUIState and
 * shown by SubscriptionRateInfo with a no-op event handler.
 */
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
        address1 = "123 Fake St",
        city = "Fake",
        state = "FK",
        zip = "11111",
        timezone = "America/Chicago"
    )

    // Built with the no-argument constructor and then mutated, so displayRate and any unset fields
    // keep their defaults.
    val currentSubscriptionRate = SubscriptionRate().also {
        it.description = "Preview"
        it.type = "REG"
    }
    // The date is positional and must stay the constructor's first parameter. The figures agree:
    // 100.00 base minus 10.00 pro-rate discount gives 90.00 final, though nothing here checks
    // that.
    val currentSubscriptionCalculations = SubscriptionCalculatedPrice(
        ZonedDateTime.now(),
        baseCost = 100.00,
        proRateDiscount = 10.00,
        finalCost = 90.00)

    val mockUIState = SubscriptionRateInfoUIState(
        garage = previewGarage,
        calculatedPrice = currentSubscriptionCalculations,
        rateInfo = currentSubscriptionRate
    )

    // onEvent drops every event the screen sends.
    SubscriptionRateInfo(
        uiState = mockUIState,
        onEvent = {}
    )
}
