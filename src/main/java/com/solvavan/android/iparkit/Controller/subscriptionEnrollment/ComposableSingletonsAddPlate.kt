/*
 * Shows the AddPlate screen in the Compose tooling preview with default make/model and plate UI
 * states, a fresh AddPlateForm and scan permission set to false; every callback passed is an empty
 * lambda.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.AddPlateUIState

@Preview
@Composable
internal fun renderAddPlatePreview() {
    // The empty ImmutableList of vehicle makes previews the screen with no makes to choose from.
    AddPlate(
        lprMakeModelUIState = MakeModelViewModel.UIState(),
        addPlateUIState = AddPlateUIState(),
        vehicleMakes = ImmutableList.of(),
        form = AddPlateForm(),
        scanGranted = false,
        onNext = {},
        onNewMake = {},
        isLookingup = {},
        openAppSettings = {}
    )
}
