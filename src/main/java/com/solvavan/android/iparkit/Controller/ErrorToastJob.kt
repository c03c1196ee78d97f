package com.solvavan.android.iparkit.Controller

import kotlinx.coroutines.flow.consumeAsFlow

// Collects the view model's error channel and shows each message as a Toast.
internal class ErrorToastJob(
    private val activity: LPRRemovePlateActivity
) {
    suspend fun run() {
        // consumeAsFlow consumes the channel, so a second run() throws rather than sharing the
        // errors.
        activity.viewModel.errors
            .consumeAsFlow()            // Channel<String> -> Flow<String>
            .collect(RemovePlateErrorToastCollector(activity))
    }
}
