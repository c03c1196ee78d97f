/*
 * Reads the server's reply about the LPR opt-in flag, turns it into an ApiResponse<Boolean> and
 * resumes the waiting coroutine with it. Only a successful reply also stores the flag in
 * App.prefs.lprOptedInTf, and every failure path returns data = false.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.ApiResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.json.JSONObject

internal class LprOptInFlagResponseListener(private val continuation: Continuation<ApiResponse<Boolean>>) :
    Response.Listener<JSONObject> {

    /**
     * This function overrides the `onResponse` method of Volley's `Response.Listener` interface.
     * It handles the response from the server and updates SharedPreferences with it.
     *
     * @param response The response from the server.
     */
    override fun onResponse(response: JSONObject) {
        try {

            val success: Boolean = response.getBoolean("success")
            // When "success" is false, "data" carries the error text as a string rather than the
            // flag.
            if (!success) {
                val failureMessage: String = response.getString("data")
                continuation.resume(
                    ApiResponse(
                        successTf = false, errorMsg = failureMessage, data = false
                    )
                )
                // Returning here stops the code from reading "data" as a Boolean after the
                // continuation was already resumed.
                return
            }

            val optInFlag = response.getBoolean("data")
            // Stored before resuming, so prefs already hold the new flag when the caller gets the
            // result.
            App.prefs.lprOptedInTf = optInFlag

            continuation.resume(
                ApiResponse(
                    successTf = true, data = optInFlag
                )
            )

        } catch (_: Exception) {
            // A missing key, or a value that is not a boolean, ends here with a fixed message.
            continuation.resume(
                ApiResponse(
                    successTf = false,
                    data = false,
                    errorMsg = "Error Getting LPR Status"
                )
            )
        }
    }
}
