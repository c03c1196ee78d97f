/*
 * Handles a Volley reply to a set-default-plate call. On success it launches a job in
 * LPRService.scope that moves the default flag in the local Room database, then resumes the
 * caller. On failure it resumes with the server's error text or a fixed message.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.ApiResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class SetDefaultPlateListener(
    private val continuation: Continuation<ApiResponse<Unit>>,
    private val plateId: Int
): Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        try {
            val success = response.getBoolean("success")
            if (success) {
                // update room
                LPRService.scope.launch {
                    // The old default is cleared before the new one is set, so if plateId is
                    // already the default it still ends with defaultTF true.
                    val oldDefaultPlate = App.db.lprDao().getDefaultPlate()
                    oldDefaultPlate?.let {
                        App.db.lprDao()
                            .updateOrInsertPlate(oldDefaultPlate.copy(defaultTF = false))
                    }
                    val newDefaultPlate = App.db.lprDao().getPlateById(plateId)
                    newDefaultPlate?.let {
                        App.db.lprDao()
                            .updateOrInsertPlate(newDefaultPlate.copy(defaultTF = true))
                    }
                }
                // Resumes without waiting for the launched database job, so the caller may see
                // success before the local default flags change.
                continuation.resume(ApiResponse(true, "", Unit))
            } else {
                val err = response.getString("data")
                continuation.resume(
                    ApiResponse(false, err, Unit))
            }
        } catch (e: Exception) {
            continuation.resume(
                ApiResponse(false, "Error Saving Default Plate", Unit))
        }
    }
}
