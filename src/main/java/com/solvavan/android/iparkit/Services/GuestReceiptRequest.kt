/*
 * Wraps a Volley JSON request whose method and URL come from the caller.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class GuestReceiptRequest(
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
    /**
     * Only the content type is changed; the body is still produced by JsonObjectRequest from the
     * JSONObject.
     */
    override fun getBodyContentType() = "application/json; charset=utf-8"
}
