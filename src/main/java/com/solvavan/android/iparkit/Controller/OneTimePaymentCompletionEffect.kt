/*
 * When a one-time payment completes, closes any popup and reloads the activity's data. A null
 * state or a false flag does nothing.
 */
package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity.Popup
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.OneTimePaymentViewModel

internal suspend fun oneTimePaymentCompletionEffect(
    state: OneTimePaymentViewModel.OneTimePaymentUIState?,
    activity: ParkingPassHomeActivity,
) {
    if (state?.onComplete == true) {
        activity.nextPopup = Popup.None()
        activity.refreshData()
    }
}
