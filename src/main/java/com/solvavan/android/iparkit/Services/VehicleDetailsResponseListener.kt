/*
 * Parses the vehicle-details reply into sorted lists of makes, states and colors and resumes the
 * caller with NetworkResult.Success. Each failure path, whether a false success flag or malformed
 * JSON, resumes with NetworkResult.Error carrying "Unknown Error".
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Model.VehicleDetailsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

class VehicleDetailsResponseListener(
    private val continuation: Continuation<NetworkResult<VehicleDetailsResponse>>
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        try {
            val success = response!!.getBoolean("success")
            // data is read before success is checked, so a reply whose data is missing or not an
            // object ends in the catch even when success is false.
            val data = response.getJSONObject("data")

            if (!success) {
                continuation.resume(NetworkResult.Error(msg = "Unknown Error"))
                return
            }
            val makes = mutableListOf<String>()
            val states = mutableListOf<String>()
            val colors = mutableListOf<String>()

            val makesArray = data.getJSONArray("Makes")
            val statesArray = data.getJSONArray("States")
            val colorsArray = data.getJSONArray("Colors")

            for (i in 0 until makesArray.length()) {
                makes.add(makesArray.getString(i))
            }

            for (i in 0 until statesArray.length()) {
                states.add(statesArray.getString(i))
            }

            for (i in 0 until colorsArray.length()) {
                colors.add(colorsArray.getString(i))
            }

            // Sorting uses String natural order, which is case-sensitive: ["red", "Blue", "Green"]
            // becomes ["Blue", "Green", "red"].
            makes.sort()
            states.sort()
            colors.sort()

            continuation.resume(
                NetworkResult.Success(
                    data = VehicleDetailsResponse(
                        makes = makes,
                        states = states,
                        colors = colors
                    )
                )
            )
        } catch (e: Exception) {
            continuation.resume(NetworkResult.Error(msg = "Unknown Error"))
        }
    }
}
