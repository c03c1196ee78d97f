/*
 * Sends pass create, update and reservation requests as JSON POSTs to a remote pass API. Each
 * public method builds a JSONObject body, wraps it in an anonymous JsonObjectRequest that sets a
 * JSON content type, attaches a retry policy, and adds it to the shared queue at
 * App.prefs.requestQueue. Volley later routes each result to a private success or error handler.
 * Only the save and update calls take a callback, and only the save handlers write to Crashlytics.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvavan.android.iparkit.Controller.App
import org.json.JSONException
import org.json.JSONObject

object GooglePassService {
    /**
     * The save handlers report to this shared instance: a missing "data" field is recorded as an
     * exception, and network errors are written as log lines.
     */
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * The barcode is placed into the query string as given, and the body is an empty JSON object.
     * The complete callback gets (true, data) on success, or (false, "") when parsing or the
     * request fails.
     */
    fun saveGooglePass(barcode: String, complete: (Boolean, String) -> Unit) {

        val jsonBody = JSONObject()
        val url = "https://api.carpark.example/api/GooglePasses/Generate?barcode=$barcode"
        val saveGooglePassRequest = object : JsonObjectRequest(
            Request.Method.POST, url, jsonBody,
            { body -> onSaveGooglePassResponse(complete, body) },
            { e -> onSaveGooglePassError(complete, e)}) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        // A 15-second timeout with zero retries means the request is attempted only once.
        saveGooglePassRequest.retryPolicy = DefaultRetryPolicy(
            15000,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Adding to the queue returns at once, so saveGooglePass returns before complete runs,
        // when Volley delivers the response or error.
        App.prefs.requestQueue.add(saveGooglePassRequest)
    }

    private fun onSaveGooglePassResponse(complete: (Boolean, String) -> Unit, body: JSONObject) {
        try {
            // getString throws JSONException if "data" is absent or null, and the catch below
            // turns that into (false, "").
            val data = body.getString("data")
            complete(true, data)
            println(data)
        } catch (e: JSONException) {
            crashlytics.recordException(e)
            e.localizedMessage
            complete(false, "")
        }
    }

    private fun onSaveGooglePassError(complete: (Boolean, String) -> Unit, e: VolleyError) {
            // Every error calls complete(false, "") exactly once. A ServerError is reported before
            // the log line, and any other error after it.
            if (e is ServerError) {
                complete(false,"")
            }
            crashlytics.log("ExpressPassService - getLoyaltyCards $e")
            e.toString()
        if (e !is ServerError) complete(false,"")
    }

    /**
     * The success handler takes no callback, so complete is only ever called with false, and only
     * when the error is a ServerError.
     */
    fun updateGooglePass(barcode: String, active: Boolean, complete: (Boolean) -> Unit) {
        val jsonBody = JSONObject()
        println("https://api.carpark.example/api/GooglePasses/Update?barcode=$barcode&active=$active")
        val url = "https://api.carpark.example/api/GooglePasses/Update?barcode=$barcode&active=$active"
        val updateGooglePassRequest = object : JsonObjectRequest(
            Request.Method.POST, url, jsonBody,
            { body -> onUpdateGooglePassResponse(body) },
            { e -> onUpdateGooglePassError(complete, e) }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        // Two retries allow up to three attempts in total.
        updateGooglePassRequest.retryPolicy = DefaultRetryPolicy(
            15000,
            2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        App.prefs.requestQueue.add(updateGooglePassRequest)
    }

    private fun onUpdateGooglePassError(complete: (Boolean) -> Unit, e: VolleyError) {
        if (e is ServerError) {
            complete(false)
        }
    }

    private fun onUpdateGooglePassResponse(body: JSONObject) {

    }

    /**
     * Always sends active as true with the new barcode and dates in the body. With no callback,
     * the outcome never reaches the caller.
     */
    fun updateReservationPass(currentBarcode: String, newBarcode: String, startDT: String, endDT: String) {
        val jsonBody = JSONObject()
        jsonBody.put("currentBarcode", currentBarcode)
        jsonBody.put("newBarcode", newBarcode)
        jsonBody.put("startDT", startDT)
        jsonBody.put("endDT", endDT)
        jsonBody.put("active", true)
        val url = "https://api.carpark.example/api/GooglePasses/UpdateReservation"
        val updateReservationPassRequest = object : JsonObjectRequest(
            Request.Method.POST, url, jsonBody,
            { body -> onUpdateReservationResponse(body) },
            { e -> onReservationPassError(e)}) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        updateReservationPassRequest.retryPolicy = DefaultRetryPolicy(
            15000,
            2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        App.prefs.requestQueue.add(updateReservationPassRequest)
    }

    /**
     * Uses the same UpdateReservation endpoint, with newBarcode set to the current barcode, active
     * set to false, and no dates.
     */
    fun cancelReservationPass(currentBarcode: String) {
        val jsonBody = JSONObject()
        jsonBody.put("currentBarcode", currentBarcode)
        jsonBody.put("newBarcode", currentBarcode)
        jsonBody.put("active", false)
        val url = "https://api.carpark.example/api/GooglePasses/UpdateReservation"
        val cancelReservationPassRequest = object : JsonObjectRequest(
            Request.Method.POST, url, jsonBody,
            { body -> onCancelReservationResponse(body) },
            { e -> onCancelReservationError(e)}) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        cancelReservationPassRequest.retryPolicy = DefaultRetryPolicy(
            15000,
            2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        App.prefs.requestQueue.add(cancelReservationPassRequest)
    }
    /**
     * This handler and the three below it have empty bodies, so reservation responses and errors
     * are discarded.
     */
    private fun onUpdateReservationResponse(body: JSONObject) {

    }
    private fun onReservationPassError(e: VolleyError) {

    }
    private fun onCancelReservationResponse(body: JSONObject) {

    }
    private fun onCancelReservationError(e: VolleyError) {

    }

}
