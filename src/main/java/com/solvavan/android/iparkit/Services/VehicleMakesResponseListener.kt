/*
 * Reads the vehicle-makes reply into a list of strings for the waiting coroutine: a true success
 * flag yields the data array's entries, a false flag returns the server's data string as the
 * error, and any exception returns a fixed message with an empty list.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.ApiResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

class VehicleMakesResponseListener(private val continuation: Continuation<ApiResponse<List<String>>>) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        try {
            val success = response!!.getBoolean("success")

            if (!success) {
                val errorMessage = response.getString("data")
                continuation.resume(ApiResponse(false, errorMessage, emptyList()))
                return
            }

            val results = mutableListOf<String>()
            val data = response.getJSONArray("data")

            // Entries keep the order the server sent; unlike the vehicle-details listener, nothing
            // is sorted here.
            for (i in 0 until data.length()) {
                val plate = data.getString(i)
                results.add(plate)
            }

            continuation.resume(ApiResponse(true, data = results))
        } catch (e: Exception) {
            continuation.resume(ApiResponse(false, "Error Getting Vehicle Makes", emptyList()))
        }
    }
}
