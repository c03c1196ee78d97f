/*
 * Handles a failed promo validation request by logging the error and resuming the waiting
 * coroutine with an invalid result.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * message is held by reference, so the failure result carries whatever text the holder contains
 * when the error arrives, not a fixed message.
 */
class ValidatePromoErrorListener(
    private val continuation: CancellableContinuation<Triple<Boolean, String?, Boolean>>,
    private val message: Ref.ObjectRef<String>):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        ExpressPassService.crashlytics.log("ExpressPassService - validateProgramCode $error")
        error.toString()
        continuation.resume(Triple(false, message.element, false))
    }
}
