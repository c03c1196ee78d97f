/*
 * Builds a Volley POST request to the fixed reservations endpoint, sending the caller's prepared
 * JSON text rather than a serialization of the JSONObject.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class BookingRequest(
    body: JSONObject?,
    private val bodyText: String,
    listener: Response.Listener<JSONObject>,
    errorListener: BookingCallback
) : JsonObjectRequest(
    Method.POST,
    "https://api.parking.example/api/reservations/v2",
    body,
    listener,
    errorListener
) {
    /**
     * Volley sends these bytes, so the transmitted body is bodyText encoded as UTF-8, matching the
     * declared charset.
     */
    override fun getBody() = bodyText.toByteArray()
    override fun getBodyContentType() = "application/json; charset=utf-8"
}
