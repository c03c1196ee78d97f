package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Database.entity.CachedPaymentMethod
import com.solvavan.android.iparkit.Database.entity.toDomain
import com.solvavan.android.iparkit.Model.PaymentMethod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each cached row to its domain form before passing it downstream. A null value is
 * forwarded as null, not skipped.
 */
class DefaultPaymentMethodCollector(private val collector: FlowCollector<PaymentMethod?>): FlowCollector<CachedPaymentMethod?> {
    override suspend fun emit(value: CachedPaymentMethod?) {
        collector.emit(value?.toDomain())
    }
}
