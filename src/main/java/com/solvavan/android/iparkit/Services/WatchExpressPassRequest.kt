/*
 * Volley JSON request that sends a JSON body labelled UTF-8 JSON and authenticates with a bearer
 * token.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject
import java.util.HashMap

class WatchExpressPassRequest (method: Int, url: String?, requestBody: JSONObject?,
                          listener: Response.Listener<JSONObject?>?, errorListener: Response.ErrorListener?) :
    JsonObjectRequest(method, url, requestBody, listener, errorListener) {

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
    /**
     * Returns a new map holding only the Authorization header, so it replaces any default headers;
     * the token is read from prefs each time headers are built.
     */
    override fun getHeaders(): Map<String, String> {
        val params = HashMap<String, String>()
        params["Authorization"] = "Bearer " + App.prefs.authToken
        return params
    }
}
