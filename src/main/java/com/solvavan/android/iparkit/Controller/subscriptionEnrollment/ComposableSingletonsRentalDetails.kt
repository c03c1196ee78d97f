package com.solvavan.android.iparkit.Controller.subscriptionEnrollment

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.RentalDetailsViewModel

/**
 * Uses a default RentalDetailsUIState; onDateChange and onNavigationEvent do nothing when triggered.
 */
@Preview
@Composable
internal fun renderRentalDetailsPreview() {
    RentalDetails(
        uiState = RentalDetailsViewModel.RentalDetailsUIState(),
        onDateChange = {},
        onNavigationEvent = {}
    )
}
