/*
 * Authenticated JsonObjectRequest for the monthly-payments card call. The caller chooses method,
 * URL and body, and the reply goes to the given listeners.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class MonthlyPaymentsCardRequest(
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject?>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        // Read when Volley builds headers, so an empty token after logout sends only the Bearer
        // prefix.
        headers["Authorization"] = "Bearer " + App.prefs.authToken
        return headers
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
