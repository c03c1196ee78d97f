/*
 * Handles the server's reply to a plate removal: a true success flag deletes the plate from the
 * local Room table and resumes the caller with success, while a false flag passes the server's
 * data string back as the error message.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.ApiResponse
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

class RemovePlateResponseListener(
    private val continuation: Continuation<ApiResponse<Unit>>,
    private val plateId: Int
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        try {
            // A null response, or a success field that is missing or not boolean, throws and ends
            // in the catch below with the generic message.
            val success = response!!.getBoolean("success")

            if (!success) {
                val errorMessage = response.getString("data")
                continuation.resume(ApiResponse(false, errorMessage, Unit))
                return
            } else {
                // The delete runs in LPRService.scope and is not awaited, so the caller can resume
                // before the local row is gone.
                LPRService.scope.launch {
                    App.db.lprDao().deletePlateById(plateId)
                }
                continuation.resume(ApiResponse(true, data = Unit))
            }
        } catch (e: Exception) {
            continuation.resume(ApiResponse(false, "Error Removing Plate", Unit))
        }
    }

}
