/*
 * Previews the multi-rate subscription screen for one garage. Three subscription rates go through
 * SubscriptionMultiRateDisplayUIState into SubscriptionMultiRateDisplay, with a no-op event
 * handler.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.SubscriptionRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionMultiRateDisplayUIState
import kotlin.collections.listOf

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun SubscriptionMultiRateDisplayPreviewContent() {
    // Every field not named here keeps its createEmpty() value.
    val previewGarage = Garages.createEmpty().copy(
        name = "Preview Garage",
        address1 = "123 Fake St",
        city = "Fake City",
        state = "FK",
        zip = "88888"
    )

    // Three rates with distinct type codes and display prices 12.00, 10.50 and 11.50, listed out
    // of price order. The fully qualified names mark them as the Model type, not the
    // ViewModels.garageInfo.SubscriptionRate whose constructor takes rate and description strings.
    val multipleRates = listOf(
        com.solvavan.android.iparkit.Model.SubscriptionRate(
            displayRate = 12.00,
            type = "REG",
            description = "24/7"
        ),
        com.solvavan.android.iparkit.Model.SubscriptionRate(
            displayRate = 10.50,
            type = "NIGHT",
            description = "Night"
        ),
        com.solvavan.android.iparkit.Model.SubscriptionRate(
            displayRate = 11.50,
            type = "RESERVED",
            description = "Reserved"
        )
    )

    val uiState = SubscriptionMultiRateDisplayUIState(
        rates = multipleRates,
        garage = previewGarage
    )

    // onEvent ignores every event, so nothing reacts to taps in the preview.
    SubscriptionMultiRateDisplay(
        uiState = uiState,
        onEvent = {}
    )
}
