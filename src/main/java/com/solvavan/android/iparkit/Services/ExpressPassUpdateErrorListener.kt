/*
 * Handles a failed Volley request for the updated express pass. It logs the error to the service's
 * crash log and resumes the waiting coroutine with (false, null, 0), so the caller gets a failure
 * result instead of an exception.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ExpressPassUpdated
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ExpressPassUpdateErrorListener(
    private val continuation: CancellableContinuation<Triple<Boolean, ExpressPassUpdated?, Int>>):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        ExpressPassService.crashlytics.log("ExpressPassService - getUpdated $error")
        error.toString()
        continuation.resume(Triple(false, null, 0))
    }
}
