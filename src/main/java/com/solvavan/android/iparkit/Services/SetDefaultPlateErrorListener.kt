/*
 * Turns a failed set-default-plate request into a failed ApiResponse for the waiting coroutine. It
 * uses the server's parsed error text, or a fixed message when there is no network response.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SetDefaultPlateErrorListener(
    private val continuation: Continuation<ApiResponse<Unit>>
): Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        val err = e.networkResponse?.let { it.getError() } ?: "Error Saving Default Plate"
        continuation.resume(
            ApiResponse(false, err, Unit))
    }

}
