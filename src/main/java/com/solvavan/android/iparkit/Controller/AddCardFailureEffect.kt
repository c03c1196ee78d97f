/*
 * Handles an express failure after a card is added: forwards the failure message to the
 * update-payment view model and queues the default-payment popup.
 */
package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity.Popups
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupViewModel

internal suspend fun addCardFailureEffect(
    state: AddPaymentPopupViewModel.AddCardUIState,
    activity: ParkingPassHomeActivity,
) {
    if (state.failedExpressErrorMsg.isNotEmpty()) {
        activity.addPaymentPopupViewModel.clearCardAdded()
        activity.updatePaymentViewModel.setError(state.failedExpressErrorMsg)
        // The !! throws if that popup key is absent from availablePopups.
        activity.nextPopup = activity.availablePopups[Popups.UPDATE_DEFAULT_PAYMENT]!!
    }
}
