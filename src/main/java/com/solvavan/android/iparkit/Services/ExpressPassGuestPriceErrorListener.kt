/*
 * Resumes a suspended coroutine with a failed ApiResponse when the Volley request errors, pairing
 * an error message with a placeholder ExpressPassRate so the caller receives a value instead of an
 * exception.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.ExpressPassRate
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ExpressPassGuestPriceErrorListener(private val continuation: Continuation<ApiResponse<ExpressPassRate>>): Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val prices = ExpressPassRate("", 0, 0, 0.0, ArrayList())
        // If there is no network response, or getError yields null, a fixed generic message is
        // used instead.
        continuation.resume(ApiResponse(false, error.networkResponse?.getError() ?: "An unknown error occurred", prices))
    }
}
