/*
 * Sends an authenticated PUT to a URL the caller supplies. The raw payload string is the body, so
 * the jsonRequest given to the base class is not what the server receives.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class CardUpdateRequest(
    jsonRequest: JSONObject?,
    private val payload: String,
    url:String,
    listener: Function2ResponseHandler,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Request.Method.PUT, url, jsonRequest, listener, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        // The token is read when headers are built, so a token changed after construction is the
        // one used.
        headers["Authorization"] = "Bearer " + App.prefs.authToken
        return headers
    }

    override fun getBody(): ByteArray {
        // Encoded as UTF-8, Kotlin's default, which matches getBodyContentType.
        return payload.toByteArray()
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
