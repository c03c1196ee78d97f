/*
 * Shows each error message from the activity's view model channel as a long Toast, suspending
 * until the channel closes or the coroutine is cancelled.
 */
package com.solvavan.android.iparkit.Controller

import android.widget.Toast
import kotlinx.coroutines.flow.receiveAsFlow

class PlateListErrorToastCollector(
    private val activity: LPRPlateListActivity
) {
    suspend fun collectErrors() {
        // receiveAsFlow consumes each element, so a message taken here reaches no other collector.
        activity.viewModel.errors.receiveAsFlow().collect { message ->
            Toast.makeText(
                activity,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
