/*
 * Wraps JsonObjectRequest with the method and URL chosen by the caller and adds a bearer
 * Authorization header from App.prefs.authToken. getBody is not overridden, so the body comes from
 * Volley's handling of jsonObject.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import java.util.HashMap
import org.json.JSONObject

class EventReservationRequest(method: Int, url: String?, jsonObject: JSONObject?, listener: Response.Listener<JSONObject?>?, errorListener: Response.ErrorListener?) : JsonObjectRequest(method, url, jsonObject, listener, errorListener) {
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
    override fun getHeaders(): Map<String, String> {
        val token = App.prefs.authToken
        // A new map on every call keeps header state from carrying over between requests.
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = "Bearer $token"
        return headers
    }
}
