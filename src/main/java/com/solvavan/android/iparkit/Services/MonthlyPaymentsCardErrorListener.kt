/*
 * On any Volley error, resumes the waiting coroutine with null. Callers see a missing card instead
 * of an exception.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.PaymentMethod
import kotlin.Result
import kotlin.coroutines.Continuation

class MonthlyPaymentsCardErrorListener(
        private val continuation: Continuation<PaymentMethod?>
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.toString()
        continuation.resumeWith(Result.success(null))
    }
}
