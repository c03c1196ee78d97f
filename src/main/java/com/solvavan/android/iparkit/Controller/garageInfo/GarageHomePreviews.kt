package com.solvavan.android.iparkit.Controller.garageInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.ViewModels.garageInfo.CreditRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.ExpressGuestRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.ExpressMemberRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.GarageInfoUIState
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionMemberRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionRate

/**
 * Shows every rate kind at once: CreditRate needs no arguments, and ExpressMemberRate and
 * OneTimePassRate both carry a second price. SubscriptionRate's trailing positional 0 compiles
 * only while price and description stay its first two parameters, in that order.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun AllRatesPreviewContent() {
    // Fields not listed in copy keep the values from Garages.createEmpty(). The same garage is
    // built in each preview below, so a change to the sample garage has to be made in every copy.
    val previewGarage = Garages.createEmpty().copy(
        name = "Preview Garage",
        address = "123 Fake St",
        city = "Fake City",
        state = "NM",
        postalCode = "88011",
        phone = "555555555",
        country = "Test",
        latitude = "35.673195",
        longitude = "-105.892657",
        imageURL = "https://picsum.photos/200"
    )

    // Hours are label-to-lines pairs. Three labels with two lines each give the hours section
    // several rows to lay out.
    val sampleHoursData = listOf(
        "Test1" to listOf("Item1", "Item2"),
        "Test2" to listOf("Item1", "Item2"),
        "Test3" to listOf("Item1", "Item2"))

    // Create a sample UI state with mock data
    val mockUIState = GarageInfoUIState(
        rates = listOf(
            CreditRate,
            ExpressMemberRate(firstPrice = "$1", secondPrice = "$2",borderSecondPrice = "1 hour",description = "Preview Test"),
            SubscriptionRate(price = "$2",description = "Monthly parking subscription", 0),
            OneTimePassRate(price = "$10", description = "1 hour duration", secondPrice = "$12"),
        ),
        currentGarage = previewGarage
        ,
        hours = sampleHoursData
    )

    // Render the actual screen with mock data
    GarageHome(
        uiState = mockUIState,
        onEvent = {} // No-op for preview
    )
}

/**
 * Uses the guest express rate instead of the member one. OneTimePassRate's secondPrice is null
 * here, while AllRatesPreviewContent sets it, so both forms can be compared.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ExpressGuestPreviewContent() {
    val previewGarage = Garages.createEmpty().copy(
        name = "Preview Garage",
        address = "123 Fake St",
        city = "Fake City",
        state = "NM",
        postalCode = "88011",
        phone = "555555555",
        country = "Test",
        latitude = "35.673195",
        longitude = "-105.892657",
        imageURL = "https://picsum.photos/200"
    )

    val sampleHoursData = listOf(
        "Test1" to listOf("Item1", "Item2"),
        "Test2" to listOf("Item1", "Item2"),
        "Test3" to listOf("Item1", "Item2")
    )

    // Mock data for demonstration
    val mockRates = listOf(
        ExpressGuestRate("$1", "1 hour"),
        SubscriptionRate(price = "$2",description = "Monthly parking subscription", 0),
        OneTimePassRate(price = "$10", secondPrice = null, description = "1 hour duration")
    )

    // Create UI state
    val mockUIState = GarageInfoUIState(
        rates = mockRates,
        currentGarage = previewGarage
        ,hours = sampleHoursData
    )

    // Render the actual screen with mock data
    GarageHome(
        uiState = mockUIState,
        onEvent = {} // No-op for preview
    )
}

/**
 * The rate list holds a single SubscriptionMemberRate, with no express, subscription or one-time
 * rates beside it.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun MemberRatePreviewContent() {
    val previewGarage = Garages.createEmpty().copy(
        name = "Preview Garage",
        address = "123 Fake St",
        city = "Fake City",
        state = "NM",
        postalCode = "88011",
        phone = "555555555",
        country = "Test",
        latitude = "35.673195",
        longitude = "-105.892657",
        imageURL = "https://picsum.photos/200"
    )

    val sampleHoursData = listOf(
        "Test1" to listOf("Item1", "Item2"),
        "Test2" to listOf("Item1", "Item2"),
        "Test3" to listOf("Item1", "Item2"))

    // Mock data for demonstration
    val mockRates = listOf(SubscriptionMemberRate(description = "Preview Test", price = "$120"))

    // Create UI state
    val mockUIState = GarageInfoUIState(
        rates = mockRates,
        currentGarage = previewGarage,
        hours = sampleHoursData
    )

    // Render the actual screen with mock data
    GarageHome(
        uiState = mockUIState,
        onEvent = {} // No-op for preview
    )
}

/**
 * ExpressMemberRate has a null secondPrice while borderSecondPrice is still set, unlike
 * AllRatesPreviewContent, where both are given.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ExpressMemberPreviewContent() {
    val previewGarage = Garages.createEmpty().copy(
        name = "Preview Garage",
        address = "123 Fake St",
        city = "Fake City",
        state = "NM",
        postalCode = "88011",
        phone = "555555555",
        country = "Test",
        latitude = "35.673195",
        longitude = "-105.892657",
        imageURL = "https://picsum.photos/200"
    )

    val sampleHoursData = listOf(
        "Test1" to listOf("Item1", "Item2"),
        "Test2" to listOf("Item1", "Item2"),
        "Test3" to listOf("Item1", "Item2")
    )

    // Mock data for demonstration
    val mockRates = listOf(
        ExpressMemberRate(description = "Preview Test", secondPrice = null, firstPrice = "$1", borderSecondPrice = "1 hour"),
        SubscriptionRate(price = "$2",description = "Monthly parking subscription", 0),
        OneTimePassRate(price = "$10", secondPrice = null, description = "1 hour duration")
    )

    // Create UI state
    val mockUIState = GarageInfoUIState(
        rates = mockRates,
        currentGarage = previewGarage
        ,hours = sampleHoursData
    )

    // Render the actual screen with mock data
    GarageHome(
        uiState = mockUIState,
        onEvent = {} // No-op for preview
    )
}
