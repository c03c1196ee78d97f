/*
 * Builds the Volley JSON request that sets a default plate. The body is non-null and sent as UTF-8
 * JSON. The header map holds only a bearer Authorization header, built from the stored auth token
 * whenever Volley asks for headers.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import java.util.HashMap
import org.json.JSONObject

class SetDefaultPlateRequest(method: Int,
                             url: String,
                             body: JSONObject,
                             listener: Response.Listener<JSONObject>,
                             errorListener: Response.ErrorListener):
    JsonObjectRequest(method, url, body, listener, errorListener) {
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    override fun getHeaders(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["Authorization"] = "Bearer ${App.prefs.authToken}"
        return params
    }
}
