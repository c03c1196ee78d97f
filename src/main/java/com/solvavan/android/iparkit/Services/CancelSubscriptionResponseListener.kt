/*
 * Converts the data object of a cancel-subscription response into a MonthlySubscription with
 * jsonToSubscription and resumes the waiting coroutine with NetworkResult.Success. A null body or
 * any exception while reading or converting resumes with NetworkResult.Error instead.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.NetworkResult
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CancelSubscriptionResponseListener: Response.Listener<JSONObject?> {
    private val continuation: Continuation<NetworkResult<MonthlySubscription>>

    constructor(continuation: Continuation<NetworkResult<MonthlySubscription>>) {
        this.continuation = continuation
    }

    override fun onResponse(response: JSONObject?) {
        if(response != null) {
            try {
                val data = response.getJSONObject("data")
                val subscription = jsonToSubscription(data)
                continuation.resume(NetworkResult.Success(subscription))
            }
            catch (_:Exception) {
                // The cause of the exception is dropped; only the generic message reaches the
                // caller.
                continuation.resume(NetworkResult.Error(msg = "Unknown error"))
            }
        }
        else continuation.resume(NetworkResult.Error(msg = "Unknown error"))
    }
}
