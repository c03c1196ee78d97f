package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.snapshotFlow
import com.solvavan.android.iparkit.Utilities.Extensions

// Collect a flow of the processing state on the edit reservation page and update the UI accordingly
suspend fun observeProcessingState(activity: EditReservationActivity) {
    // Convert the ProcessingTF variable to a flow
    snapshotFlow {
        // snapshotFlow emits the current value first, then again only when a read snapshot state
        // changes to a different value. collect never returns, so this suspends until its
        // coroutine is cancelled.
        activity.processingTF
    }.collect() {
        // Check if processing is true, if so then freeze the UI
        if(it){
            // Set the window to untouchable while processing
            Extensions.setDisabled(activity.window)
            // Fade the views
            activity.binding.EditTimesConstraintLO.alpha = .5f
            activity.binding.backButton.alpha = .5f
            activity.binding.editReservationHeader.alpha = .5f
            activity.binding.garageInfoContainer.alpha = .5f
            activity.binding.EditReceiptTotalTxt.alpha = .5f
            activity.binding.EditReceiptValidTimeTxt.alpha = .5f
            activity.binding.EditReceiptCancelBtn.alpha = .5f
        } else {
            // Disable the not touchable flag set while processing
            Extensions.setEnabled(activity.window)
            // Set the views to not faded
            activity.binding.EditTimesConstraintLO.alpha = 1f
            // This view list must match the faded list above, or some views stay at half opacity.
            activity.binding.backButton.alpha = 1f
            activity.binding.editReservationHeader.alpha = 1f
            activity.binding.garageInfoContainer.alpha = 1f
            activity.binding.EditReceiptTotalTxt.alpha = 1f
            activity.binding.EditReceiptValidTimeTxt.alpha = 1f
            activity.binding.EditReceiptCancelBtn.alpha = 1f
        }
    }
}
