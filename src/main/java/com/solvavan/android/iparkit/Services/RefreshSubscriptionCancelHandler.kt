/*
 * Cancels the wrapped subscription-refresh request when invoked; the Throwable argument is
 * ignored.
 */
package com.solvavan.android.iparkit.Services

internal class RefreshSubscriptionCancelHandler(
    private val request: RefreshSubscriptionRequest
) : (Throwable?) -> Unit {
    override operator fun invoke(it: Throwable?) {
        request.cancel()
    }
}
