package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.LPRPlate

import kotlinx.coroutines.flow.FlowCollector

/**
 * `CollectorForExists` is an object that implements the `FlowCollector` interface to collect a flow of plate lists.
 */
internal object CollectorForExists : FlowCollector<List<LPRPlate>> {

    /**
     * A SuspendFunction that collects a flow of plate lists.
     *
     * If any of the collected plates is the default plate it sets `defaultPlateExistsTF` to be true, otherwise false.
     *
     * @param value The value collected from the flow.
     */
    override suspend fun emit(value: List<LPRPlate>) {
        // Each emission overwrites the flag instead of adding to it, so an empty list sets it back
        // to false.
        LPRService.defaultPlateExistsTF = value.any { it.defaultTF }
    }
}
