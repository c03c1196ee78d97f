/*
 * Refreshes the express pass after a card has been saved or added, but only while the pass is
 * disabled by a failed express payment.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.State

import com.solvavan.android.iparkit.Utilities.useCases.parkingPass.ExpressDisabledState
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ExpressPassViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultPaymentPopupViewModel

internal suspend fun expressPassRefreshEffect(
    updatePaymentState: State<UpdateDefaultPaymentPopupViewModel.UpdatePaymentUIState?>,
    addCardState: State<AddPaymentPopupViewModel.AddCardUIState>,
    expressPassState: State<ExpressPassViewModel.ParkingPassState?>,
    activity: ParkingPassHomeActivity,
) {
    // A null update-payment state counts as not saved, so either a saved default card or a newly
    // added card qualifies.
    if ((updatePaymentState.value?.cardSavedTF == true) || addCardState.value.cardAddedTF) {
        if (expressPassState.value?.expressDisabledState == ExpressDisabledState.FAILED_EXPRESS_PAYMENT) {
            activity.expressPassViewModel.refreshExpressPass()
        }
    }
}
