/*
 * Cancels the wrapped cancel-subscription request when invoked; the throwable is ignored.
 */
package com.solvavan.android.iparkit.Services

class CancelSubscriptionCancellation(private val request: CancelSubscriptionRequest): (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        request.cancel()
    }
}
