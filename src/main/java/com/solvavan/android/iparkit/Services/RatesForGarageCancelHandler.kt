/*
 * Cancels the wrapped rates request when invoked, whatever the Throwable.
 */
package com.solvavan.android.iparkit.Services

internal class RatesForGarageCancelHandler(
    private val request: RatesForGarageRequest
) : (Throwable?) -> Unit {
    override operator fun invoke(it: Throwable?) {
        request.cancel()
    }
}
