/*
 * Resumes a suspended coroutine once the Volley JSON reply arrives, turning it into an ApiResponse
 * that carries only the price.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.ExpressPassRate
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONException
import org.json.JSONObject

class ExpressPassGuestPriceListener(private val continuation: Continuation<ApiResponse<ExpressPassRate>>): Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        try {
            // Reads "data" as a number and keeps its string form in the first field, e.g. 12.5
            // becomes "12.5"; mall, risk, rate and credit IDs stay zero or empty.
            val prices = ExpressPassRate(response.getDouble("data").toString(), 0, 0, 0.0, ArrayList())
            continuation.resume(ApiResponse(true, "", prices))
        } catch (e: JSONException) {
            val prices = ExpressPassRate("", 0, 0, 0.0, ArrayList())
            continuation.resume(ApiResponse(false, "An unknown error occurred", prices))
        }
    }
}
