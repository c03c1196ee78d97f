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
 * only while rate and description stay its first two parameters, in that order.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun AllRatesPreviewContent() {
    // Fields not listed in copy keep the values from Garages.createEmpty(). The same garage is
    // built in each preview below, so a change to the sample garage has to be made in every copy.
    val previewGarage = Garages.createEmpty().copy(
        name = "Preview Garage",
        address1 = "123 Fake St",
        city = "Fake City",
        state = "NM",
        zip = "88011",
        phone = "555555555",
        country = "Test",
        latitude = "35.673195",
        longitude = "-105.892657",
        pictures = "https://picsum.photos/200"
    )

    // Hours are label-to-lines pairs. Three labels with two lines each give the hours section
    // several rows to lay out.
    val sampleHoursData = listOf(
        "Test1" to listOf("Item1", "Item2"),
        "Test2" to listOf("Item1", "Item2"),
        "Test3" to listOf("Item1", "Item2"))

    // Create a sample UI state with mock data
    val mockUIState = GarageInfoUIState(
        rateList = listOf(
            CreditRate,
            ExpressMemberRate(rate = "$1", preCreditRate = "$2",duration = "1 hour",name = "Preview Test"),
            SubscriptionRate(rate = "$2",description = "Monthly parking subscription", 0),
            OneTimePassRate(rate = "$10", duration = "1 hour duration", preCreditRate = "$12"),
        ),
        garage = previewGarage
        ,
        garageDetails = sampleHoursData
    )

    // Render the actual screen with mock data
    GarageHome(
        uiState = mockUIState,
        onEvent = {} // No-op for preview
    )
}

/**
 * Uses the guest express rate instead of the member one. OneTimePassRate's preCreditRate is null
 * here, while AllRatesPreviewContent sets it, so both forms can be compared.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ExpressGuestPreviewContent() {
    val previewGarage = Garages.createEmpty().copy(
        name = "Preview Garage",
        address1 = "123 Fake St",
        city = "Fake City",
        state = "NM",
        zip = "88011",
        phone = "555555555",
        country = "Test",
        latitude = "35.673195",
        longitude = "-105.892657",
        pictures = "https://picsum.photos/200"
    )

    val sampleHoursData = listOf(
        "Test1" to listOf("Item1", "Item2"),
        "Test2" to listOf("Item1", "Item2"),
        "Test3" to listOf("Item1", "Item2")
    )

    // Mock data for demonstration
    val mockRates = listOf(
        ExpressGuestRate("$1", "1 hour"),
        SubscriptionRate(rate = "$2",description = "Monthly parking subscription", 0),
        OneTimePassRate(rate = "$10", preCreditRate = null, duration = "1 hour duration")
    )

    // Create UI state
    val mockUIState = GarageInfoUIState(
        rateList = mockRates,
        garage = previewGarage
        ,garageDetails = sampleHoursData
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
        address1 = "123 Fake St",
        city = "Fake City",
        state = "NM",
        zip = "88011",
        phone = "555555555",
        country = "Test",
        latitude = "35.673195",
        longitude = "-105.892657",
        pictures = "https://picsum.photos/200"
    )

    val sampleHoursData = listOf(
        "Test1" to listOf("Item1", "Item2"),
        "Test2" to listOf("Item1", "Item2"),
        "Test3" to listOf("Item1", "Item2"))

    // Mock data for demonstration
    val mockRates = listOf(SubscriptionMemberRate(name = "Preview Test", rate = "$120"))

    // Create UI state
    val mockUIState = GarageInfoUIState(
        rateList = mockRates,
        garage = previewGarage,
        garageDetails = sampleHoursData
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
        address1 = "123 Fake St",
        city = "Fake City",
        state = "NM",
        zip = "88011",
        phone = "555555555",
        country = "Test",
        latitude = "35.673195",
        longitude = "-105.892657",
        pictures = "https://picsum.photos/200"
    )

    val sampleHoursData = listOf(
        "Test1" to listOf("Item1", "Item2"),
        "Test2" to listOf("Item1", "Item2"),
        "Test3" to listOf("Item1", "Item2")
    )

    // Mock data for demonstration
    val mockRates = listOf(
        ExpressMemberRate(name = "Preview Test", preCreditRate = null, rate = "$1", duration = "1 hour"),
        SubscriptionRate(rate = "$2",description = "Monthly parking subscription", 0),
        OneTimePassRate(rate = "$10", preCreditRate = null, duration = "1 hour duration")
    )

    // Create UI state
    val mockUIState = GarageInfoUIState(
        rateList = mockRates,
        garage = previewGarage
        ,garageDetails = sampleHoursData
    )

    // Render the actual screen with mock data
    GarageHome(
        uiState = mockUIState,
        onEvent = {} // No-op for preview
    )
}
