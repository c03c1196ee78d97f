/*
 * Suspends draining the view model's error channel, toasting each received message, until the
 * channel closes or the caller is cancelled.
 */
package com.solvavan.android.iparkit.Controller

import kotlinx.coroutines.flow.consumeAsFlow

class CollectErrorsAction(
    private val activity: LPRAddPlateActivity
) {
    suspend fun run() {
        activity.viewModel.errors.consumeAsFlow()
            .collect(ErrorToastCollector(activity))
    }
}
