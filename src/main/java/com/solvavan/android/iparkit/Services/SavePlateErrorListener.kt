/*
 * Turns a failed save-plate request into a failed ApiResponse for the waiting coroutine. The
 * response carries the server's parsed error or a fixed fallback message, with a
 * default-constructed LPRPlate as its data.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SavePlateErrorListener(
    private val continuation: Continuation<ApiResponse<LPRPlate>>
): Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        val err = e.networkResponse?.let { it.getError() } ?: "Error Saving Plate"
        continuation.resume(
                ApiResponse(false, err, LPRPlate()))
    }

}
