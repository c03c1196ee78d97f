/*
 * Presents a flow of cached subscription rows as a flow of domain subscriptions: collecting it
 * collects the source through MonthlySubscriptionInformationCollector, which converts each
 * emission.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Database.entity.CachedSubscription
import com.solvavan.android.iparkit.Model.MonthlySubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MonthlySubscriptionInformationFlow(
    private val source: Flow<CachedSubscription?>
) : Flow<MonthlySubscription?> {
    override suspend fun collect(collector: FlowCollector<MonthlySubscription?>) {
        source.collect(MonthlySubscriptionInformationCollector(collector))
    }
}
