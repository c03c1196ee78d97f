/*
 * Resumes a suspended plate-removal call with a failed ApiResponse carrying Unit when Volley
 * reports an error.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RemovePlateErrorListener(private val continuation: Continuation<ApiResponse<Unit>>) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // Falls back to the fixed text when there is no network response or getError returns null.
        val errorMessage = error.networkResponse?.getError() ?: "Error Removing Plate"
        continuation.resume(ApiResponse(false, errorMessage, Unit))
    }
}
