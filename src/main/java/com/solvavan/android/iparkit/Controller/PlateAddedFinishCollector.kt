/*
 * For each plate-added signal, sets RESULT_OK before finishing, so the launching screen receives a
 * success result when this activity closes.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

class PlateAddedFinishCollector(
    private val activity: LPRAddPlateActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
