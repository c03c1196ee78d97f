/*
 * Maps a Volley error on the vehicle-makes request to a failed ApiResponse with an empty list,
 * taking the message from the network response through getError or falling back to a fixed text.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VehicleMakesErrorListener(private val continuation: Continuation<ApiResponse<List<String>>>) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val errorMessage = error.networkResponse?.getError() ?: "Error Getting Vehicle Makes"
        continuation.resume(ApiResponse(false, errorMessage, emptyList()))
    }
}
