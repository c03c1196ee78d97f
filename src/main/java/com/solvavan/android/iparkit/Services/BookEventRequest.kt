/*
 * Builds a Volley POST to the current user's reservations endpoint that sends the prebuilt
 * bookBody string as JSON and attaches a bearer token from App.prefs. The success and error
 * results go to the listener and errorListener passed in.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class BookEventRequest(
    jsonObject: JSONObject?,
    private val bookBody: String,
    listener: MultiCallbackAdapter?,
    errorListener: VolleyRouteListener?
) : JsonObjectRequest(
    Method.POST, "https://api.booking-service.example/api/users/_current/reservations",
    jsonObject, listener, errorListener
) {
    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * Overriding getBody means Volley sends bookBody's UTF-8 bytes rather than serializing
     * jsonObject, so the body must already be valid JSON.
     */
    override fun getBody(): ByteArray = bookBody.toByteArray()

    override fun getHeaders(): MutableMap<String, String> {
        val token = App.prefs.authToken
        val headers = mutableMapOf<String, String>().apply {
            put("Authorization", "Bearer $token")
        }
        return headers
    }
}
