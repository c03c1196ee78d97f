/*
 * Converts a Volley failure on the vehicle-details request into NetworkResult.Error and resumes
 * the waiting coroutine with it, using the message getError extracts from the network response or
 * a fixed fallback otherwise.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Model.VehicleDetailsResponse
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VehicleDetailsErrorListener(private val continuation: Continuation<NetworkResult<VehicleDetailsResponse>>) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val errorMessage = error.networkResponse?.getError() ?: "Error getting vehicle info"
        continuation.resume(NetworkResult.Error(msg = errorMessage))
    }
}
