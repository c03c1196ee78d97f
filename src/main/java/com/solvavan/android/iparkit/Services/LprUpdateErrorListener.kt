/*
 * Turns a failed LPR-status update into a failed ApiResponse and resumes the waiting coroutine
 * with it. The message is the server's parsed error, or a fixed fallback when no network response
 * came back.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LprUpdateErrorListener(
    private val continuation: Continuation<ApiResponse<Unit>>
): Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        val err = e.networkResponse?.let { it.getError() } ?: "Error Setting LPR Status"
        continuation.resume(
            ApiResponse(false, err, Unit))
    }

}
