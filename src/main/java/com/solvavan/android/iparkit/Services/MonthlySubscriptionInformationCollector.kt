package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Database.entity.CachedSubscription
import com.solvavan.android.iparkit.Database.entity.toDomain
import com.solvavan.android.iparkit.Model.MonthlySubscription
import kotlinx.coroutines.flow.FlowCollector

internal class MonthlySubscriptionInformationCollector(
    private val collector: FlowCollector<MonthlySubscription?>
) : FlowCollector<CachedSubscription?> {
    override suspend fun emit(value: CachedSubscription?) {
        // A null row is forwarded as null rather than skipped, so downstream sees when no
        // subscription is stored.
        collector.emit(value?.toDomain())
    }
}
