/*
 * On any Volley error, resumes the waiting coroutine with an empty card list. To callers, a
 * failure looks the same as an account with no cards.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.PaymentMethod
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class PaymentsCardErrorListener(
    private val continuation: CancellableContinuation<ArrayList<PaymentMethod>>
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        val cards = ArrayList<PaymentMethod>()
        // ServerError returns early with the same empty list the general path produces.
        if (error is ServerError) {
            continuation.resumeWith(Result.success(cards))
            return
        }
        error.toString()
        continuation.resumeWith(Result.success(cards))
    }
}
