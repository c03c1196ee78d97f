/*
 * Cancels the wrapped garage price request when invoked and ignores the throwable it is given.
 */
package com.solvavan.android.iparkit.Services

class CalculatePriceGarageCancellation(private val request: CalculatePriceGarageRequest): (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        request.cancel()
    }
}
