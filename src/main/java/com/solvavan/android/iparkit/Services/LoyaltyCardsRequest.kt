/*
 * Volley request that sends a JSON object body and delivers the JSON reply to the given listener
 * or error listener, declaring the body as UTF-8 JSON.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class LoyaltyCardsRequest (method: Int, url: String?, requestBody: JSONObject?,
                           listener: Response.Listener<JSONObject?>?, errorListener: Response.ErrorListener?) :
    JsonObjectRequest(method, url, requestBody, listener, errorListener) {

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
