/*
 * Resumes the waiting coroutine with a NetworkResult.Error when the cancel-subscription request
 * fails, so the failure reaches the caller as a value.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CancelSubscriptionErrorListener: Response.ErrorListener {
    private val continuation: Continuation<NetworkResult<MonthlySubscription>>

    constructor(continuation: Continuation<NetworkResult<MonthlySubscription>>) {
        this.continuation = continuation
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Uses getError on the HTTP response when one exists; otherwise the message is Unknown
        // error.
        val message = error?.networkResponse?.let { it.getError() } ?: "Unknown error"
        continuation.resume(NetworkResult.Error(msg = message))
    }
}
