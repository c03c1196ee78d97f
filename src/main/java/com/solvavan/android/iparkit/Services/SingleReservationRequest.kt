/*
 * A JsonObjectRequest that only restates the JSON content type. Unlike the other reservation
 * requests here it adds no Authorization header and keeps Volley's default headers.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class SingleReservationRequest(
    method: Int,
    url: String?,
    jsonObject: JSONObject?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(method, url, jsonObject, listener, errorListener) {
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
