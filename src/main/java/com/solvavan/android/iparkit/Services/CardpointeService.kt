package com.solvavan.android.iparkit.Services

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.CardpointeResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import org.json.JSONObject

/**
 * Responsible for catching nonce from the card information
 */
class CardpointeService {
    /**
     * Returns a nonce token from a valid Google Pay request.
     * If successful [tokenResult] receives the token, otherwise
     * it receives null.
     * Nonce is a token that can be sent to a server in order to
     * perform an action like adding a credit card
     */
    fun generateGoogleToken(message: String?, tokenResult: (nonce: String?) -> Unit) {
        val obj = JSONObject()
        obj.put("encryptionhandler", "EC_GOOGLE_PAY")
        obj.put("devicedata", message)
        // Success/Fail
        val cr = Response.Listener<JSONObject> { onGoogleTokenReceived(tokenResult, it) }
        val er = Response.ErrorListener { onGoogleTokenFailed(tokenResult, it) }
        // Sending request
        with(
            object: JsonObjectRequest(Request.Method.POST, "https://fts.cardconnect.com/cardsecure/api/v1/ccn/tokenize", obj, cr, er) {
                override fun getBodyContentType(): String {
                    return "application/json; charset=utf-8"
                }
            }
        ) {
            retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            App.prefs.requestQueue.add(this)
        }
    }

    /**
     * Returns a nonce token from a valid credit card information request.
     * If successful the result given to [tokenResult] will contain the token,
     * otherwise its token will be null.
     * Nonce is a token that can be sent to a server in order to
     * perform an action like adding a credit card
     * @param cardNumber Must not be null or empty
     * @param expirationDate Date information as month followed by year. Must not be null or empty
     * @param cvv Card verification value. Must not be null or empty
     */
    fun generateCCToken(cardNumber: String, expirationDate: String, cvv: String, tokenResult: (result: CardpointeResult) -> Unit) {
        val m = expirationDate.split(*charArrayOf('/'))[0]
        val y = expirationDate.split(*charArrayOf('/'))[1]
        val obj = JSONObject()
        obj.put("account", cardNumber.replace("-", ""))
        obj.put("cvv", cvv)
        obj.put("expiry", "20" + y + m)
        // Success/Fail response
        val cr = Response.Listener<JSONObject> { onCCTokenReceived(tokenResult, it) }
        val er = Response.ErrorListener { onCCTokenFailed(tokenResult, it) }
        with(
            object: JsonObjectRequest(Request.Method.POST, "https://fts.cardconnect.com/cardsecure/api/v1/ccn/tokenize", obj, cr, er) {
                override fun getBodyContentType(): String {
                    return "application/json; charset=utf-8"
                }
            }
        ) {
            retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            App.prefs.requestQueue.add(this)
        }
    }

    suspend fun generateCCToken(cardNumber: String, expirationDate: String, cvv: String): CardpointeResult = suspendCoroutine {
        generateCCToken(cardNumber, expirationDate, cvv) { result -> it.resume(result) }
    }

    /**
     * Returns a nonce token from a valid ACH request.
     * If successful the result given to [tokenResult] will contain the token,
     * otherwise its token will be null.
     * Nonce is a token that can be sent to a server in order to
     * perform an action like adding a credit card
     */
    fun generateACHToken(accountNumber: String, routingNumber: String, tokenResult: (result: CardpointeResult) -> Unit) {
        val obj = JSONObject()
        obj.put("account", "$routingNumber/$accountNumber")
        // Success/Fail response
        val cr = Response.Listener<JSONObject> { onACHTokenReceived(tokenResult, it) }
        val er = Response.ErrorListener { onACHTokenFailed(tokenResult, it) }
        with(
            object: JsonObjectRequest(Request.Method.POST, "https://fts.cardconnect.com/cardsecure/api/v1/ccn/tokenize", obj, cr, er) {
                override fun getBodyContentType(): String {
                    return "application/json; charset=utf-8"
                }
            }
        ) {
            retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            App.prefs.requestQueue.add(this)
        }
    }

    suspend fun generateACHToken(accountNumber: String, routingNumber: String): CardpointeResult = suspendCoroutine {
        generateACHToken(accountNumber, routingNumber) { result -> it.resume((result)) }
    }

    /**
     * Called when receiving a nonce back from a request
     * If successful [function] receives the token, otherwise
     * it receives null.
     * Nonce is a token that can be sent to a server in order to
     * perform an action like adding a credit card
     */
    private fun onGoogleTokenReceived(function: (nonce: String?) -> Unit, body: JSONObject) = try {
        function(body.getString("token"))
    } catch (e: JSONException) {
        e.localizedMessage
        function(null)
    }

    /**
     * Called when calling cardpointe API fails
     */
    private fun onGoogleTokenFailed(function: (nonce: String?) -> Unit, e: VolleyError) {
        e.toString()
        function(null)
    }

    /**
     * Called when receiving a nonce back from a request
     * If successful the result given to [function] will contain the token,
     * otherwise its token will be null.
     * Nonce is a token that can be sent to a server in order to
     * perform an action like adding a credit card
     */
    private fun onCCTokenReceived(function: (result: CardpointeResult) -> Unit, body: JSONObject) = try {
        function(CardpointeResult(body.getString("token"), null))
    } catch (e: JSONException) {
        e.localizedMessage
        function(CardpointeResult(null, null))
    }

    /**
     * Called when calling cardpointe API fails
     */
    private fun onCCTokenFailed(function: (result: CardpointeResult) -> Unit, e: VolleyError) {
        e.toString()
        function(CardpointeResult(null, null))
    }

    /**
     * Called when receiving a nonce back from a request
     * If successful the result given to [function] will contain the token,
     * otherwise its token will be null.
     * Nonce is a token that can be sent to a server in order to
     * perform an action like adding a credit card
     */
    private fun onACHTokenReceived(function: (result: CardpointeResult) -> Unit, body: JSONObject) = try {
        function(CardpointeResult(body.getString("token"), null))
    } catch (e: JSONException) {
        e.localizedMessage
        function(CardpointeResult(null, null))
    }

    /**
     * Called when calling cardpointe API fails
     */
    private fun onACHTokenFailed(function: (result: CardpointeResult) -> Unit, e: VolleyError) {
        e.toString()
        function(CardpointeResult(null, null))
    }
}
