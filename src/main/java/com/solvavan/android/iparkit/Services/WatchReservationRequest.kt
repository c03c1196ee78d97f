/*
 * A Volley JSON request that labels its body as UTF-8 JSON and sends a bearer Authorization
 * header; the method, URL, body and callbacks go unchanged to JsonObjectRequest.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App

import java.util.HashMap

import org.json.JSONObject

class WatchReservationRequest(
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject?>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(
    method,
    url,
    jsonRequest,
    listener,
    errorListener
) {
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * Builds a new map on every call holding only this header, and reads the token at send time
     * rather than at construction.
     */
    override fun getHeaders(): MutableMap<String, String?> {
        val headers: MutableMap<String, String?> = HashMap()
        headers["Authorization"] = "Bearer " + App.prefs.authToken
        return headers
    }
} //end custom class
