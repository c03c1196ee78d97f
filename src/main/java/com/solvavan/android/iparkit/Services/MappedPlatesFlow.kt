package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Model.LPRPlate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * `MappedLPRPlatesList` is a class that maps a list of `CachedPlate` instances to a list of `LPRPlate` instances.
 *
 * @property source The source flow of `CachedPlate` instances.
 */
internal class MappedLPRPlatesList(
    private val source: Flow<List<CachedPlate>>,
) : Flow<List<LPRPlate>> {

    /**
     * This function collects the flow of `CachedPlate` instances and maps it to a flow of `LPRPlate` instances.
     *
     * @param collector The collector that will receive the mapped flow.
     */
    override suspend fun collect(collector: FlowCollector<List<LPRPlate>>) {
        // Each collect wraps the caller's collector anew, so the source is collected once per
        // collector and every emission is mapped before it arrives.
        source.collect(PlateMapCollector(collector))
    }
}
