/*
 * Subclasses JsonObjectRequest without overrides, so sending the optional JSON body and delivering
 * replies or errors follow Volley's base behavior.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class NewGaragePriceRequest(method: Int, url: String, jsonRequest: JSONObject?, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener): JsonObjectRequest(method, url, jsonRequest, listener, errorListener)
