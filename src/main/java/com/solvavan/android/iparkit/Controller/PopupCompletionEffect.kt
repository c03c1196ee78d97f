/*
 * Once the popup's state reports completion, hides the popup by setting an empty next popup, then
 * calls resetFlag on that popup's view model.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.State

import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity.Popup
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity.PopupViewModelData

internal suspend fun popupCompletionEffect(
    popupState: State<PopupViewModelData>,
    activity: ParkingPassHomeActivity,
    popup: Popup.Default,
) {
    if (popupState.value.onComplete) {
        activity.nextPopup = Popup.None()
        popup.viewModelUI.resetFlag()
    }
}
