/*
 * Volley JSON request that sends the given JSON object as a body labelled UTF-8 JSON and passes
 * the reply to the listener or error listener supplied.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class ValidateProgramCodeIdRequest (method: Int, url: String?, requestBody: JSONObject?,
                            listener: Response.Listener<JSONObject?>?, errorListener: Response.ErrorListener?) :
    JsonObjectRequest(method, url, requestBody, listener, errorListener) {

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

}
