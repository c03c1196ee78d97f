/*
 * Splits a guest enrollment response into the subscription, built from SubscriptionUserDetails
 * with jsonToSubscription, and the raw HourlyRegistrationDetails object, then resumes the waiting
 * coroutine with both as a pair. Any failure resumes with a failed ApiResponse carrying empty
 * placeholders.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.MonthlySubscription
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EnrollGuestResponseListener: Response.Listener<JSONObject?> {
    private val continuation: Continuation<ApiResponse<Pair<MonthlySubscription, JSONObject>>>

    constructor(continuation: Continuation<ApiResponse<Pair<MonthlySubscription, JSONObject>>>) {
        this.continuation = continuation
    }

    override fun onResponse(response: JSONObject?) {
        if(response != null) {
            try {
                val data = response.getJSONObject("data")
                // Both nested objects must be present; if either is missing, getJSONObject throws
                // and the catch reports Unknown error.
                val transaction = data.getJSONObject("HourlyRegistrationDetails")
                val subscription = jsonToSubscription(data.getJSONObject("SubscriptionUserDetails"))
                // The transaction is passed on unparsed for the caller to read.
                val pair = Pair<MonthlySubscription, JSONObject>(subscription, transaction)
                continuation.resume(ApiResponse(true, data = pair))
            }
            catch (_:Exception) {
                continuation.resume(ApiResponse(false, "Unknown error", Pair(MonthlySubscription(), JSONObject())))
            }
        }
        else continuation.resume(ApiResponse(false, "Unknown error", Pair(MonthlySubscription(), JSONObject())))
    }
}
