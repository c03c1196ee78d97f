package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.NetworkResult

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import org.json.JSONObject

internal class CheckPlateResponseListener(
    private val continuation: CancellableContinuation<NetworkResult<Boolean>>
) : Response.Listener<JSONObject> {


    // This function overrides the 'onResponse' method of the 'Response.Listener' interface.
    // It serves as the listener for successful responses from the server to the check plate request.
    override fun onResponse(response: JSONObject) {
        // The server's "success" flag is the result itself, so false comes back as Success(false).
        // Only a parse failure produces Error.
        try {
            // Get the 'success' boolean from the 'response' object.
            val success = response.getBoolean("success")

            // Return the 'success' boolean
            continuation.resume(NetworkResult.Success(success))
        } catch (_: Exception) {
            // If any exception occurs, return the default 'NetworkResult.Error'.
            continuation.resume(
                NetworkResult.Error(
                    null, "Error Checking If Plate Exists"
                )
            )
        }
    }
}
