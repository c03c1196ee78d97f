package com.solvavan.android.iparkit.Controller

import kotlinx.coroutines.flow.FlowCollector

// Finishes the activity on each plate-changed emission.
internal class PlateChangedCollector(
    private val activity: LPRRemovePlateActivity
) : FlowCollector<Unit> {

    /**
     * Each emission calls finish() on the same activity again; a second event after finishing
     * still reaches finish().
     */
    override suspend fun emit(value: Unit) {
        activity.finish()
    }
}
