/*
 * Handles a Volley reply to an LPR opt-in update and resumes the waiting coroutine with the
 * outcome.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.ApiResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

internal class LprUpdateListener(
    private val continuation: Continuation<ApiResponse<Unit>>,
    private val optedIn: Boolean): Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        try {
            val success = response.getBoolean("success")
            if (success) {
                // The preference changes only after the server confirms, so a rejected or
                // malformed reply leaves the stored opt-in choice untouched.
                App.prefs.lprOptedInTf = optedIn
                continuation.resume(ApiResponse(true, "", Unit))
            } else {
                val err = response.getString("data")
                continuation.resume(
                    ApiResponse(false, err, Unit))
            }
        } catch (e: Exception) {
            // A missing success or data key lands here, so the coroutine is still resumed rather
            // than left suspended.
            continuation.resume(
                ApiResponse(false, "Error Getting LPR Status", Unit))
        }
    }
}
