/*
 * Turns a failed garage price request into a failed ApiResponse and resumes the waiting coroutine
 * with it, so the caller gets a value instead of an exception.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CalculatePriceGarageErrorListener: Response.ErrorListener {
    private val continuation: Continuation<ApiResponse<SubscriptionCalculatedPrice>>

    constructor(continuation: Continuation<ApiResponse<SubscriptionCalculatedPrice>>) {
        this.continuation = continuation
    }

    override fun onErrorResponse(error: VolleyError?) {
        // A default price fills the data slot so the result is never left without data.
        val price = SubscriptionCalculatedPrice()
        // The message comes from getError on the HTTP response; with a null error or no network
        // response it falls back to Unknown error.
        val message = error?.networkResponse?.let { it.getError() } ?: "Unknown error"
        val result = ApiResponse<SubscriptionCalculatedPrice>(false, message, data = price)
        continuation.resume(result)
    }
}
