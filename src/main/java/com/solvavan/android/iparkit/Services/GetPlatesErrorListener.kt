package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Utilities.Extensions.getError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetPlatesErrorListener(private val continuation: Continuation<ApiResponse<List<LPRPlate>>>) :
    Response.ErrorListener {


    /**
     * This is the callback function for when an error occurs during a network request.
     *
     * @param error This is the error that occurred during the network request.
     */
    override fun onErrorResponse(error: VolleyError) {

        // The server's error text is used only when a network response exists and getError yields
        // one. Otherwise the generic message is returned. Data is always empty here.
        val errorMessage = error.networkResponse?.getError() ?: "Error Getting Plates"

        continuation.resume(
            ApiResponse(
                successTf = false, data = emptyList(), errorMsg = errorMessage
            )
        )

    }
}
