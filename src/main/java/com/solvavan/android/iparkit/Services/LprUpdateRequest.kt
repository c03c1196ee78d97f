/*
 * Builds the Volley JSON request for an LPR status update. It declares a UTF-8 JSON body and
 * supplies a header map holding only a bearer Authorization header, read from the stored auth
 * token each time getHeaders is called.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import java.util.HashMap
import org.json.JSONObject

class LprUpdateRequest(method: Int,
                       url: String,
                       body: JSONObject?,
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
