package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Utilities.Extensions.getError

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

//Error listener for the CheckPlateExists function.
internal class CheckPlateErrorListener(
    private val continuation: CancellableContinuation<NetworkResult<Boolean>>
) : Response.ErrorListener {


    /**
     * This function overrides the `Response.ErrorListener` interface.
     * It serves as the listener for any error responses from the server to the check plate request.
     *
     * @param error The VolleyError object that contains the details of the error.
     */
    override fun onErrorResponse(error: VolleyError) {
        // Get the error message
        val errorMessage = error.networkResponse?.getError()
            ?: "Error Checking If Plate Exists"

        // Return the 'error message'.
        continuation.resume(
            NetworkResult.Error(
                null, errorMessage
            )
        )

    }
}
