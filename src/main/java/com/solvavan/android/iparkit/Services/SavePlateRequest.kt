/*
 * Volley JSON request for saving a plate that sends a UTF-8 JSON body and a bearer Authorization
 * header built from the stored auth token.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class SavePlateRequest(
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

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        // The token is read from App.prefs each time Volley asks for headers, so the value stored
        // at send time is used.
        headers["Authorization"] = "Bearer ${App.prefs.authToken}"
        return headers
    }
}
