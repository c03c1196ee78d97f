/*
 * Shows each collected string as a long toast over the add-plate activity, with the message text
 * displayed unchanged.
 */
package com.solvavan.android.iparkit.Controller

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

class ErrorToastCollector(
    private val activity: LPRAddPlateActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Toast.makeText(activity, value, Toast.LENGTH_LONG).show()
    }
}
