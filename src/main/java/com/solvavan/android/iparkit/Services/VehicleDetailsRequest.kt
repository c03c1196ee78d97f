/*
 * Volley JSON request for vehicle details that only sets the body content type to UTF-8 JSON;
 * unlike the other requests here, it adds no Authorization header.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class VehicleDetailsRequest(
    method: Int,
    url: String,
    body: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(
    method,
    url,
    body,
    listener,
    errorListener
) {
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
