/*
 * Resumes a rate-fetch coroutine with a failed ApiResponse that carries an empty rate list, so
 * callers can iterate the data without a null check. The message comes from the network response's
 * getError, with a fixed fallback when there is no response or getError gives null.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.SubscriptionRate
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RatesForGarageErrorListener(
    private val continuation: CancellableContinuation<ApiResponse<List<SubscriptionRate?>?>>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val data = listOf<SubscriptionRate>()

        var errorMessage =
            if (error.networkResponse != null) error.networkResponse.getError() else null
        if (errorMessage == null) {
            errorMessage = "Unknown error"
        }

        continuation.resume(ApiResponse(errorMsg = errorMessage, data = data))
    }
}
