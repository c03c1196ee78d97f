/*
 * Presents a flow of cached payment methods as a flow of domain PaymentMethod values by collecting
 * the source with a DefaultPaymentMethodCollector that maps each item.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Database.entity.CachedPaymentMethod
import com.solvavan.android.iparkit.Model.PaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentMethodFlow(private val flow: Flow<CachedPaymentMethod>): Flow<PaymentMethod?> {
    override suspend fun collect(collector: FlowCollector<PaymentMethod?>) {
        // Mapping happens lazily inside collect, once per item the source emits.
        flow.collect(DefaultPaymentMethodCollector(collector))
    }
}
