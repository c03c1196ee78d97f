/*
 * Resumes the waiting coroutine with a failed ApiResponse when the member enrollment request
 * fails.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EnrollMemberErrorListener: Response.ErrorListener {
    private val continuation: Continuation<ApiResponse<MonthlySubscription>>

    constructor(continuation: Continuation<ApiResponse<MonthlySubscription>>) {
        this.continuation = continuation
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Uses getError on the HTTP response when one exists; otherwise the message is Unknown
        // error.
        val message = error?.networkResponse?.let { it.getError() } ?: "Unknown error"
        // An empty MonthlySubscription fills the data slot on failure.
        continuation.resume(ApiResponse<MonthlySubscription>(false, message, MonthlySubscription()))
    }
}
