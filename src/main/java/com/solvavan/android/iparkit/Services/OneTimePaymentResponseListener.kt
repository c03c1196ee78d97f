/*
 * Resumes the waiting payment coroutine with a success result as soon as Volley delivers a
 * response; the body, even a null one, is never read.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.NetworkResult
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume

internal class OneTimePaymentResponseListener(
    private val continuation: CancellableContinuation<NetworkResult<Unit?>?>
) : Response.Listener<JSONObject?> {
    override fun onResponse(response: JSONObject?) {
        // Success
        continuation.resume(NetworkResult.Success())
    }
}
