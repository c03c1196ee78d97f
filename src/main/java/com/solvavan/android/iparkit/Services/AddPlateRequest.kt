/*
 * Sends an authenticated POST to a fixed license-plate update endpoint. The body is the caller's
 * prebuilt JSON string, not the JSONObject handed to the base request.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class AddPlateRequest(jsonRequest: JSONObject?,
                      private val payload: String,
                      listener: UserDataResponseHandler,
                      errorListener: UserDataResponseHandler)
    : JsonObjectRequest(Request.Method.POST, "https://api.parking-service.example/api/users/_current/license_plates/update",
    jsonRequest, listener, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        // The token is read from prefs whenever Volley asks for headers, not at construction.
        // After logout it is empty, so only the Bearer prefix is sent.
        headers["Authorization"] = "Bearer " + App.prefs.authToken
        return headers
    }

    override fun getBody(): ByteArray {
        // Kotlin's toByteArray defaults to UTF-8, which matches the declared content type. Because
        // getBody is overridden, jsonRequest is never what goes over the wire.
        return payload.toByteArray()
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
