/*
 * Keeps the SMS opt-in and phone-verified flags in App.prefs in step with the server and exposes
 * them as flows. The two flows emit the stored value, then emit again whenever the matching
 * preference key changes, and drop their listener when collection ends. refreshSMSOptIn reads both
 * flags from the server into prefs, and updateSMSOptIn posts a new opt-in value and stores it when
 * the server accepts it; these prefs writes are what make the flows emit. Both calls wrap a Volley
 * request in a cancellable coroutine that resumes from the success or error callback and cancels
 * the request if the coroutine is cancelled.
 */
package com.solvavan.android.iparkit.Services

import android.content.SharedPreferences

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Utilities.Extensions.getError

import kotlin.coroutines.resume
import kotlin.text.Charsets

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import org.json.JSONObject

object NotificationService
{
    // Each read of this getter builds a new cold flow, so every collector registers its own
    // listener and gets the current value first, before any change.
    val SMSOptedIn: Flow<Boolean>
        get() = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == App.prefs.SMS_OPTED_IN_TF) {
                    trySend(App.prefs.smsOptedInTF)  // Emit the updated value
                }
            }
            trySend(App.prefs.smsOptedInTF)// Emit initial value
            // Register the listener
            App.prefs.registerListener(listener)
            // Remove listener when the flow is canceled
            awaitClose { App.prefs.unregisterListener(listener) }  // Clean up when flow is canceled
        }

    val userVerifiedPhone: Flow<Boolean>
        get() = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == App.prefs.PHONE_VERIFIED_TF) {
                    trySend(App.prefs.phoneVerifiedTF)
                }
            }
            trySend(App.prefs.phoneVerifiedTF)// Emit initial value
            // Register the listener
            App.prefs.registerListener(listener)
            // Remove listener when the flow is canceled
            awaitClose { App.prefs.unregisterListener(listener) }
        }

    // Resolves to success only when both flags parse from the response; the result carries no
    // data, because callers read the new values from prefs or the flows.
    suspend fun refreshSMSOptIn(): ApiResponse<Unit> = suspendCancellableCoroutine { continuation ->

        val url = "https://api.service.example/api/TwilioNotifications/NotificationOptIn"

        val request = object : JsonObjectRequest(Method.GET, url, null, {

            try {
                // getBoolean throws on a missing or non-boolean key; if only PhoneVerifiedTf is
                // bad, smsOptedInTF has already been written before the failure result is
                // returned.
                App.prefs.smsOptedInTF = it.getBoolean("AccountNotificationsOptedInTf")
                App.prefs.phoneVerifiedTF = it.getBoolean("PhoneVerifiedTf")
                continuation.resume(ApiResponse(true, data = Unit))
            } catch (e: Exception) {
                continuation.resume(
                    ApiResponse(
                        false,
                        "Error getting opt in status",
                        Unit
                    )
                )
            }

        }, {

            // networkResponse is null when no response arrived, for example a timeout, so the
            // fixed message is used.
            val errorResponse = it?.networkResponse?.getError() ?: "Error getting opt in status"
            continuation.resume(ApiResponse(false, errorResponse, Unit))

        }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                // The token is read from prefs each time Volley asks for headers, not when the
                // request object is built.
                headers["Authorization"] = "Bearer ${App.prefs.authToken}"
                return headers
            }
        }

        // Each attempt waits 15 seconds at first, with up to two retries, so at most three
        // attempts are made before the error callback runs.
        request.retryPolicy = DefaultRetryPolicy(15 * 1000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)

        // If the coroutine gets canceled, cancel the request too
        continuation.invokeOnCancellation {
            request.cancel()
        }
    }

    // The local flag changes only in the success callback, so a rejected update leaves prefs and
    // both flows unchanged.
    suspend fun updateSMSOptIn(status : Boolean): NetworkResult<String> = suspendCancellableCoroutine { continuation ->

        val jsonBody = JSONObject()
        jsonBody.put("AccountNotificationsTf", status)

        val url = "https://api.service.example/api/TwilioNotifications/NotificationOptIn"

        val request = object : JsonObjectRequest(Method.POST, url, jsonBody, {

            try {
                App.prefs.smsOptedInTF = status
                continuation.resume(NetworkResult.Success())
            } catch (e: Exception) {
                continuation.resume(
                    NetworkResult.Error(msg = "Error setting opt in status")
                )
            }

        }, {

            // Stays null when there is no response, the body is not JSON, or it has no "data"
            // object; any exception from these steps is swallowed, and the generic path below is
            // taken.
            var dataJSON: JSONObject? = null

            try {
                val responseBody = it.networkResponse.data.toString(Charsets.UTF_8)
                dataJSON = JSONObject(responseBody).optJSONObject("data")
            } catch (_: Exception) {
            }

            // A body such as {"data":{"type":"twilio_blocked","message":"m","param":"p"}} gives
            // Error(msg = "m", type = "twilio_blocked", data = "p"); a missing message or param
            // becomes an empty string, since optString returns "" for absent keys.
            val isTwilioBlocked = dataJSON?.optString("type") == "twilio_blocked"
            if (isTwilioBlocked)
            {
                val errorMessage = dataJSON?.optString("message").toString()
                val twilioBlocked= dataJSON?.optString("param").toString()

                continuation.resume(NetworkResult.Error(msg = errorMessage, type = "twilio_blocked", data =  twilioBlocked))
            }
            else {

                val errorResponse = it?.networkResponse?.getError() ?: "Error setting opt in status"
                continuation.resume(NetworkResult.Error(msg = errorResponse))

            }
        }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.authToken}"
                return headers
            }
        }

        request.retryPolicy = DefaultRetryPolicy(15 * 1000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)

        // If the coroutine gets canceled, cancel the request too
        continuation.invokeOnCancellation {
            request.cancel()
        }
    }
}
