/*
 * Wraps a Volley JSON request that adds a bearer token for the refund call.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONObject

class GuestRefundRequest(
    method: Int,
    url: String,
    body: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(
    method,
    url,
    body,
    listener,
    errorListener
) {
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        // The token is read from App.prefs each time Volley asks for headers, so a token changed
        // after construction is still used.
        headers["Authorization"] = "Bearer ${App.prefs.authToken}"
        // The returned map holds only Authorization.
        return headers
    }
}
