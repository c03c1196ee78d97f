/*
 * Turns a Volley failure into NetworkResult.Error on the waiting continuation. The message comes
 * from the network response's getError when there is a response; with no response, or a null from
 * getError, a fixed fallback is used.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OneTimePaymentErrorListener(
    private val continuation: CancellableContinuation<NetworkResult<Unit?>?>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        var errorMessage =
            if (error.networkResponse != null) error.networkResponse.getError() else null
        if (errorMessage == null) {
            errorMessage = "Unknown error"
        }
        // The continuation's type allows a null result, but this listener resumes only with an
        // Error.
        continuation.resume(NetworkResult.Error(msg = errorMessage))
    }
}
