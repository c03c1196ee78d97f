/*
 * Volley JSON object request for the monthly update call that declares a UTF-8 JSON body and
 * authenticates with the stored bearer token.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject
import java.util.HashMap

class MonthlyLPUpdateRequest(
    method: Int,
    URL: String?,
    jsonValue: JSONObject?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) :
    JsonObjectRequest(method, URL, jsonValue, listener, errorListener) {
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * The token is read from App.prefs on every call, so a token replaced after this request was
     * built is still the one sent.
     */
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = "Bearer " + App.prefs.authToken
        return headers
    }
}
