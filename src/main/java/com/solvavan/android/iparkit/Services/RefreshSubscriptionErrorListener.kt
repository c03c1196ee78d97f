/*
 * Resumes a subscription-refresh coroutine with a failed ApiResponse and null data. The message is
 * the network response's getError when a response exists; with no response, or a null from
 * getError, a fixed fallback is used.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RefreshSubscriptionErrorListener(
    private val continuation: CancellableContinuation<ApiResponse<MonthlySubscription?>?>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        var errorMessage =
            if (error.networkResponse != null) error.networkResponse.getError() else null
        if (errorMessage == null) {
            errorMessage = "Unknown error"
        }

        // successTf is not passed, so it takes ApiResponse's default.
        continuation.resume(ApiResponse(errorMsg = errorMessage, data = null))
    }
}
