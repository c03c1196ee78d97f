/*
 * Posts a booking to the v2 reservations endpoint and sends the raw bookBody string as UTF-8 JSON.
 * The Authorization header is built from App.prefs.authToken each time Volley asks for headers.
 * Both callbacks are typed as ReservationResponseListener.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class BookReservationRequest(
    jsonObject: JSONObject?,
    private val bookBody: String,
    listener: ReservationResponseListener?,
    errorListener: ReservationResponseListener?
) : JsonObjectRequest(
    Method.POST, "https://api.booking-service.example/api/users/_current/reservations/v2",
    jsonObject, listener, errorListener
) {
    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    override fun getBody(): ByteArray = bookBody.toByteArray()

    override fun getHeaders(): MutableMap<String, String> {
        val token = App.prefs.authToken
        val headers = mutableMapOf<String, String>().apply {
            put("Authorization", "Bearer $token")
        }
        return headers
    }
}
