/*
 * Sends an edit of an active reservation as a POST to the same v2 endpoint used for booking. Only
 * the listener types differ from the booking request, so whatever marks this as an edit has to be
 * carried in bookBody.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class EditActiveReservationRequest(
    jsonObject: JSONObject?,
    private val bookBody: String,
    listener: EditReservationResponseListener?,
    errorListener: EditReservationResponseListener?
) : JsonObjectRequest(
    Method.POST, "https://api.booking-service.example/api/users/_current/reservations/v2",
    jsonObject, listener, errorListener
) {
    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * bookBody's UTF-8 bytes replace the body Volley would otherwise build from jsonObject.
     */
    override fun getBody(): ByteArray = bookBody.toByteArray()

    /**
     * The token is read here, when Volley asks for headers, not when the request is constructed.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val token = App.prefs.authToken
        val headers = mutableMapOf<String, String>().apply {
            put("Authorization", "Bearer $token")
        }
        return headers
    }
}
