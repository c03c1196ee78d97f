/*
 * Volley JSON request for guest enrollment that declares a UTF-8 JSON body and adds a bearer token
 * header.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class EnrollGuestRequest(method: Int, url: String?, jsonBody: JSONObject?, listener: Response.Listener<JSONObject?>?, errorListener: Response.ErrorListener?): JsonObjectRequest(method, url, jsonBody, listener, errorListener) {
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    override fun getHeaders(): Map<String, String> {
        val params = HashMap<String, String>()
        // The token is read from App.prefs each time headers are built, so the value current at
        // send time is used.
        params["Authorization"] = "Bearer " + App.prefs.authToken
        return params
    }
}
