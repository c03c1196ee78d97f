/*
 * Turns the data object of a member enrollment response into a MonthlySubscription with
 * jsonToSubscription and resumes the waiting coroutine with a successful ApiResponse. A null body
 * or any exception resumes with a failed ApiResponse and an empty subscription.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.MonthlySubscription
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EnrollMemberResponseListener: Response.Listener<JSONObject?> {
    private val continuation: Continuation<ApiResponse<MonthlySubscription>>

    constructor(continuation: Continuation<ApiResponse<MonthlySubscription>>) {
        this.continuation = continuation
    }

    override fun onResponse(response: JSONObject?) {
        if(response != null) {
            try {
                val data = response.getJSONObject("data")
                val subscription = jsonToSubscription(data)
                continuation.resume(ApiResponse(true, data = subscription))
            }
            catch (_:Exception) {
                // The cause of the exception is dropped; only the generic message reaches the
                // caller.
                continuation.resume(ApiResponse(false, "Unknown error", MonthlySubscription()))
            }
        }
        else continuation.resume(ApiResponse(false, "Unknown error", MonthlySubscription()))
    }
}
