package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Database.entity.toDomain
import com.solvavan.android.iparkit.Model.LPRPlate

import kotlinx.coroutines.flow.FlowCollector

/**
 * `PlateMapCollector` is a class that implements the `FlowCollector` interface to collect a flow of cached plates.
 * It maps the collected cached plates to LPR plates.
 *
 * @property collector The `FlowCollector` instance to which the data is emitted.
 */
internal class PlateMapCollector(
    private val collector: FlowCollector<List<LPRPlate>>,
) : FlowCollector<List<CachedPlate>> {

    /**
     * This function is the implementation of the `emit` function defined in the `FlowCollector` interface.
     * It collects the value from the `List<CachedPlate>` and emits it to the `collector` after mapping it to a domain object by using an extension function.
     *
     * @param value The value of type `List<CachedPlate>` to be collected.
     */
    override suspend fun emit(value: List<CachedPlate>) {
        // The whole list is mapped and forwarded in one call, so downstream gets one list per
        // cached list, in the same order; an empty list stays empty.
        collector.emit(value.map { it.toDomain() })
    }

}
