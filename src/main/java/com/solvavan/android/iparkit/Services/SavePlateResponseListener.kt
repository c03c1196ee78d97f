/*
 * Turns the reply to a save-plate call into an ApiResponse: on success the data object is mapped
 * to a Room entity and stored locally, any pending temporary plate is cleared, and the caller
 * resumes with the domain plate. A false flag or parse failure resumes with an error and an empty
 * LPRPlate.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.toDomain
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.LPRPlate
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

class SavePlateResponseListener(private val continuation: Continuation<ApiResponse<LPRPlate>>) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        try {
            val success = response!!.getBoolean("success")

            if (!success) {
                val errorMessage = response.getString("data")
                continuation.resume(ApiResponse(false, errorMessage, LPRPlate()))
                return
            }

            val data = response.getJSONObject("data")
            val plate = LPRService.mapPlateToRoom(data)

            // These writes run asynchronously in LPRService.scope, so the continuation below
            // resumes without waiting for them.
            LPRService.scope.launch {
                // When the saved plate is marked default, the plate already stored as default is
                // rewritten with defaultTF false before the new one is written.
                if (plate.defaultTF) {
                    App.db.lprDao().getDefaultPlate()?.copy(defaultTF = true)?.copy(defaultTF = false)?.let {
                        App.db.lprDao().updateOrInsertPlate(it)
                    }
                }

                App.db.lprDao().updateOrInsertPlate(plate)
            }

            if (LPRService._currentTempPlate.value != null) LPRService._currentTempPlate.value = null

            continuation.resume(ApiResponse(true, data = plate.toDomain()))
        } catch (e: Exception) {
            continuation.resume(ApiResponse(false, "Error Saving Plate", LPRPlate()))
        }
    }
}
