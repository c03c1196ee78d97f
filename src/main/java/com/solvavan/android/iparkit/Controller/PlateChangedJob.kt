package com.solvavan.android.iparkit.Controller

import kotlinx.coroutines.flow.consumeAsFlow

// Collects the view model's plate-changed channel and finishes the activity on each event.
internal class PlateChangedJob(
    private val activity: LPRRemovePlateActivity
) {
    suspend fun run() {
        // consumeAsFlow allows only one collector, and ending collection cancels the channel, so
        // run() must not start twice.
        activity.viewModel.plateChanged
            .consumeAsFlow()            // Channel<Unit> -> Flow<Unit>
            .collect(PlateChangedCollector(activity))
    }
}
