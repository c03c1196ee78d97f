/*
 * Resumes the waiting coroutine with a failed ApiResponse when the guest enrollment request fails.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EnrollGuestErrorListener: Response.ErrorListener {
    private val continuation: Continuation<ApiResponse<Pair<MonthlySubscription, JSONObject>>>

    constructor(continuation: Continuation<ApiResponse<Pair<MonthlySubscription, JSONObject>>>) {
        this.continuation = continuation
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Uses getError on the HTTP response when one exists; otherwise the message is Unknown
        // error.
        val message = error?.networkResponse?.let { it.getError() } ?: "Unknown error"
        // An empty MonthlySubscription and an empty JSONObject fill the pair so the data slot is
        // never left empty on failure.
        continuation.resume(ApiResponse<Pair<MonthlySubscription, JSONObject>>(false, message, Pair(MonthlySubscription(), JSONObject())))
    }
}
