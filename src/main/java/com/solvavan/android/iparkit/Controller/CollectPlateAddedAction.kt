/*
 * Suspends draining the view model's plate-added channel; a received event sets a success result
 * and finishes the add-plate activity.
 */
package com.solvavan.android.iparkit.Controller

import kotlinx.coroutines.flow.consumeAsFlow

class CollectPlateAddedAction(
    private val activity: LPRAddPlateActivity
) {
    suspend fun run() {
        activity.viewModel.plateAdded.consumeAsFlow()
            .collect(PlateAddedFinishCollector(activity))
    }
}
