/*
 * Authenticated JsonObjectRequest for the license-plate list. The caller chooses method, URL and
 * body, and the base class sends jsonRequest as the body.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class PlatesListRequest(
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject?>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        // Read when Volley builds headers, so a token changed or cleared after construction is the
        // one sent.
        headers["Authorization"] = "Bearer " + App.prefs.authToken
        return headers
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
