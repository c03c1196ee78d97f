/*
 * Turns a failed Volley call for the LPR opt-in flag into an ordinary result by resuming the
 * waiting coroutine with a failed ApiResponse whose data is false, so the caller gets a value
 * rather than an exception.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LprOptInFlagErrorListener(private val continuation: Continuation<ApiResponse<Boolean>>) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val errorMessage = error.networkResponse?.getError() ?: "Error Getting LPR Flag"
        continuation.resume(ApiResponse(false, errorMessage, false))
    }
}
