package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Database.entity.toDomain
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.LPRPlate

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.launch

import org.json.JSONObject

//Listener class for the Volley request retrieving the plates.
internal class GetPlatesResponseListener(private val continuation: Continuation<ApiResponse<List<LPRPlate>>>) :
    Response.Listener<JSONObject> {

    /**
     * This function overrides the `onResponse` method of Volley's `Response.Listener` interface.
     * It handles the response from the server and returns with it.
     *
     * @param response The response from the server.
     */
    override fun onResponse(response: JSONObject) {
        try {

            // A missing or non-boolean "success" throws here and ends in the catch, which resumes
            // with the generic error.
            val success: Boolean = response.getBoolean("success")
            if (!success) {
                // On failure, "data" holds the message string rather than an array, and the plate
                // list returned is empty.
                val failureMessage: String = response.getString("data")
                continuation.resume(
                    ApiResponse(
                        successTf = false, errorMsg = failureMessage, data = emptyList()
                    )
                )
                // This return stops the continuation from being resumed a second time below.
                return
            }

            val platesStr = response.getJSONArray("data")

            val cachedPlates = ArrayList<CachedPlate>()
            for (plateIndex in 0..<platesStr.length()) {
                val plate = platesStr.getJSONObject(plateIndex)
                cachedPlates.add(LPRService.mapPlateToRoom(plate))
            }

            // Launch the Coroutine on the scope
            LPRService.scope.launch {
                // update the Room Database for the plates.
                App.db.lprDao().updateOrInsertPlateTransaction(*cachedPlates.toTypedArray())
            }

            // The Room write runs separately on LPRService.scope, so the caller can resume with
            // the parsed plates before the database update has finished.
            continuation.resume(
                ApiResponse(
                    successTf = true, data = cachedPlates.map { it.toDomain() }
                )
            )

        } catch (_: Exception) {
            continuation.resume(
                ApiResponse(
                    successTf = false,
                    data = emptyList(),
                    errorMsg = "Error Getting Plates"
                )
            )
        }
    }
}
