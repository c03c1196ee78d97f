/*
 * Builds an authenticated POST to the current user's refund endpoint.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class RefundRequest(
    body: JSONObject?,
    private val bodyText: String,
    listener: RefundCallback,
    errorListener: ErrorCallback
) : JsonObjectRequest(
    Method.POST,
    "https://api.parking.example/api/users/_current/refund/v2",
    body,
    listener,
    errorListener
) {
    /**
     * The bytes sent come from bodyText, encoded as UTF-8, not from the JSONObject.
     */
    override fun getBody() = bodyText.toByteArray()
    override fun getBodyContentType() = "application/json; charset=utf-8"

    /**
     * Adds a bearer token read from App.prefs when Volley builds the request headers;
     * Authorization is the only header in the map.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer ${App.prefs.authToken}"
        return headers
    }
}
