/*
 * Handles a failed Volley request by resuming the waiting Boolean continuation with false, so the
 * suspended caller receives a failure result rather than an exception.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AutobillEditErrorListener(private val continuation: Continuation<Boolean>) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        error.toString()

        continuation.resume(false)
    }
}
