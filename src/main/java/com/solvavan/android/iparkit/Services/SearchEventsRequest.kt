/*
 * Subclasses JsonObjectRequest and declares the body content type as JSON in UTF-8; building the
 * body and delivering replies or errors follow Volley's base request.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class SearchEventsRequest(method: Int, url: String, noBody: JSONObject?, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener): JsonObjectRequest(method, url, noBody, listener, errorListener) {
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
