/*
 * Streams the terms-of-service HTML and its effective date as ApiResponse pairs fetched with a
 * Volley GET request. Each collection may first emit the values cached in this object, then queues
 * one request on the shared App.prefs queue with a bearer token. A successful response overwrites
 * both caches, so later collectors get it at once. Failures emit an empty pair with a message, and
 * stopping collection cancels the request.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject

object PageService {
    /**
     * Both caches start empty, so the cached emission appears only after a fetch has stored a
     * non-empty value.
     */
    private var htmlCache: String = ""
    private var effDateCache: String = ""

    /**
     * A getter, so each access builds a new flow, and each collection sends its own request.
     */
    val tos: Flow<ApiResponse<Pair<String, String>>> get() = callbackFlow {
        // Emit the cached terms right away, then refresh them from the server
        if (htmlCache.isNotEmpty() || effDateCache.isNotEmpty()) {
            trySend(ApiResponse(true, "", Pair(htmlCache, effDateCache)))
        }

        val listener = Response.Listener<JSONObject> { response ->
            try {
                val success = response.getBoolean("success")
                if (success) {
                    val objResp = response.getJSONObject("data")
                    val html = objResp.getString("HTML")
                    val effDate = objResp.getString("EffectiveDate")

                    this@PageService.htmlCache = html
                    this@PageService.effDateCache = effDate

                    trySend(ApiResponse(true, data = Pair(html, effDate)))
                } else {
                    // When success is false, "data" is read as an error string rather than an
                    // object.
                    val error = response.getString("data")
                    trySend(ApiResponse(false, error, Pair("", "")))

                }
            } catch (ex: Exception) {
                trySend(ApiResponse(false, "Error Getting Plates", Pair("", "")))
            }
        }

        val errorListener = Response.ErrorListener { error ->
            val errMessage = error.networkResponse?.getError() ?: ("Error Getting Plates")
            trySend(ApiResponse(false, errMessage, Pair("", "")))
        }

        val url = "https://api.parking.example/api/Page/TermsOfService"
        val request = object : JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            override fun getHeaders(): MutableMap<String, String> {
                val params: HashMap<String, String> = hashMapOf()
                params["Authorization"] = "Bearer ${App.prefs.authToken}"
                return params
            }
        }
        // A 15000 ms initial timeout and 2 retries, with each timeout grown by the default backoff
        // multiplier.
        request.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
        // Keeps the flow open until the collector stops, because the listeners never close the
        // channel.
        awaitClose { request.cancel() }
    }
}
