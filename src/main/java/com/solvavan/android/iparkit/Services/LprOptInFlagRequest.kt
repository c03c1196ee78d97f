package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App

import org.json.JSONObject

internal class LprOptInFlagRequest(
    method: Int,
    url: String,
    body: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, body, listener, errorListener) {
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * This function overrides the `getHeaders()` method of Volley's `JsonObjectRequest` class.
     * It adds the authorization token to the headers of the request.
     */
    override fun getHeaders(): Map<String, String> {
        // A new map is built on each call, so only Authorization is sent. The token is read when
        // Volley builds the headers, not when the request is constructed.
        val headers = HashMap<String, String>()
        val token = "Bearer ${App.prefs.authToken}"
        headers["Authorization"] = token

        return headers
    }
}
