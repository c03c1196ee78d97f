/*
 * Both requests follow one pattern: build a Volley JsonObjectRequest that carries the member's
 * bearer token, give it a retry policy, and add it to the app's shared request queue. Replies and
 * failures reach private handlers, which either call complete or hand it on, logging failures to
 * Crashlytics. A token registration counts as successful only when the reply says so. An
 * active-parking check passes complete to ReservationService when a session is open.
 */
package com.solvavan.android.iparkit.Services

import android.os.Build

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvavan.android.iparkit.Controller.App

import org.json.JSONException
import org.json.JSONObject

/**
 * Push notifications: registers this install's Firebase token for the signed-in member, and
 * refreshes the member's active parking when a data-only push arrives.
 */
object FirebaseService {
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun getFirebaseToken(token: String, complete: (Boolean) -> Unit) {
        val jsonBody = JSONObject()
        jsonBody.put("token", token)
        jsonBody.put("platform", 3)
        // The device codename and the OS release are read from android.os.Build when the body is
        // built.
        jsonBody.put("device", Build.DEVICE)
        jsonBody.put("OS", Build.VERSION.RELEASE)

        val url = "https://api.service.example/api/users/_current/FirebaseToken"
        val request = object : JsonObjectRequest(
            Request.Method.POST, url, jsonBody,
            { body -> onFirebaseTokenResponse(complete, body) },
            { e -> onFirebaseTokenError(complete, e) }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                // Volley calls getHeaders when it sends the request, and again on each retry, so
                // the token used is the one stored at that moment.
                headers["Authorization"] = "Bearer ${App.prefs.authToken}"
                return headers
            }
        }
        // 15 s timeout, two retries, and a backoff multiplier of 1, so the timeout doubles on each
        // retry: 15 s, then 30 s, then 60 s. One call can therefore take about 105 s before
        // onFirebaseTokenError runs.
        request.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
    }

    private fun onFirebaseTokenResponse(complete: (Boolean) -> Unit, body: JSONObject) {
        // A reply with no boolean success field counts as a failure.
        complete(body.optBoolean("success", false))
    }

    private fun onFirebaseTokenError(complete: (Boolean) -> Unit, e: VolleyError) {
        crashlytics.log("FirebaseService - getFirebaseToken $e")
        complete(false)
    }

    /**
     * Asks whether the member is parked right now; when a session is open the upcoming
     * reservation is reloaded, so the pass screens show what the push was about.
     */
    fun activeParkingRequest(complete: (Boolean) -> Unit) {
        val url = "https://api.parking.example/api/users/_current/activeparking"
        val request = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            { body -> onActiveParkingResponse(complete, body) },
            { e -> onActiveParkingError(complete, e) }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.authToken}"
                return headers
            }
        }
        // Same policy as the token request: up to three attempts with a growing timeout.
        request.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
    }

    private fun onActiveParkingResponse(complete: (Boolean) -> Unit, body: JSONObject) {
        try {
            val data = body.getJSONObject("data")
            // getJSONObject and getBoolean throw JSONException when data or activeTF is missing or
            // has the wrong type. That ends in the catch below, which reports false.
            if (data.getBoolean("activeTF")) {
                // complete is passed on, so the reservation reload decides the final result.
                ReservationService.getUpcomingReservation(null, complete)
            } else {
                complete(true)
            }
        } catch (e: JSONException) {
            crashlytics.recordException(e)
            complete(false)
        }
    }

    private fun onActiveParkingError(complete: (Boolean) -> Unit, e: VolleyError) {
        // A network or HTTP failure is logged as a message, not recorded as an exception, and
        // reported as false.
        crashlytics.log("FirebaseService - activeParkingRequest $e")
        complete(false)
    }
}
