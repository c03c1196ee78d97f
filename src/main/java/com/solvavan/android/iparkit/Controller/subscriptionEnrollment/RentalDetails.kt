/*
 * Shows the rental-car details step of subscription enrollment as a top bar, a scrollable details
 * form and a continue button. The composable holds no state of its own. Dates picked in the form
 * go to onDateChange, back and continue taps go out as navigation events, and the caller supplies
 * the uiState that enables the button. The button's bottom padding follows the checkCutoff result
 * of the form's scroll state.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.LPR.RentalCarDetails
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity
import com.solvavan.android.iparkit.Utilities.Extensions.checkCutoff
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.RentalDetailsViewModel

import java.time.ZonedDateTime

import unnamed.IParkItAndroidTheme

/**
 * Preview uses a default UI state and no-op callbacks, so picked dates and taps have no effect
 * here.
 */
@Composable
@Preview
private fun RentalDetailsPrev(){
    IParkItAndroidTheme {
        RentalDetails(
            modifier = Modifier,
            uiState = RentalDetailsViewModel.RentalDetailsUIState(),
            onDateChange = {},
            onNavigationEvent = {}
        )
    }
}

/**
 * The button can only change after the caller handles onDateChange and passes in a new uiState.
 */
@Composable
fun RentalDetails(
    modifier: Modifier = Modifier,
    uiState: RentalDetailsViewModel.RentalDetailsUIState,
    onDateChange: (ZonedDateTime) -> Unit,
    onNavigationEvent: (SubscriptionEnrollmentActivity.NavigationEvent) -> Unit
) {
    // The form below takes weight 1f, so it fills the height left over and the button stays under
    // it.
    Column (
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The title is empty, and back only sends a Back event.
        CustomTopAppBar(title = "", onBack =  { onNavigationEvent(SubscriptionEnrollmentActivity.NavigationEvent.Back) })

        // The same scroll state drives the content scrolling and the cutoff check for the button padding
        val scrollState = rememberScrollState()
        // Read as .value below: true gives the button 25.dp of bottom padding, false gives 100.dp.
        val scrollCutoff = scrollState.checkCutoff()

        //****************** Entry Details ******************/
        RentalCarDetails(
            modifier = Modifier
                .padding(horizontal = 23.dp, vertical = 0.dp)
                .padding(bottom = 10.dp)
                .weight(1f)
                .verticalScroll(scrollState),
            onNewDate = {date -> onDateChange(date) }
        )

        // The button receives uiState.validTF directly, so it is enabled only when the details
        // are valid.
        PrimaryButton(
            modifier = Modifier
                .padding(bottom = if(scrollCutoff.value) {25.dp} else {100.dp})
                .padding(horizontal = 16.dp, vertical = 0.dp),
            text = "SAVE & CONTINUE",
            enabled = uiState.validTF,
            onClick = { onNavigationEvent(SubscriptionEnrollmentActivity.NavigationEvent.Continue) }
        )
    }
}
