package com.solvavan.android.iparkit.Controller

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

// Shows each emitted error message as a long Toast.
internal class RemovePlateErrorToastCollector(
    private val activity: LPRRemovePlateActivity
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Toast.makeText needs a Looper thread, so this must be collected on the main dispatcher.
        Toast.makeText(activity, value, Toast.LENGTH_LONG).show()
    }
}
