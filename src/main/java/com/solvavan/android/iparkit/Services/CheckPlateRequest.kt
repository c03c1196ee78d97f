package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

/**
 * This class does not override getHeaders, unlike the plates and opt-in requests, so this call
 * sends no Authorization token.
 */
internal class CheckPlateRequest(
    method: Int,
    url: String,
    body: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, body, listener, errorListener) {

    // This function overrides the function `getBodyContentType` from `JsonObjectRequest` class.
    // It returns the content type of the request body, which is a string "application/json; charset=utf-8".
    override fun getBodyContentType(): String {
        // Returns the content type of the request body.
        return "application/json; charset=utf-8"
    }
}
