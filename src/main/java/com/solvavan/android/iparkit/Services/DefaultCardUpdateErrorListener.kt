/*
 * Turns a failed default-card update into an ordinary unsuccessful ApiResponse. The waiting
 * coroutine resumes with success rather than an exception, so callers check the flag instead of
 * catching.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.ExpressLiveRechargeModel
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class DefaultCardUpdateErrorListener(
    private val continuation: CancellableContinuation<ApiResponse<Pair<ExpressLiveRechargeModel?, List<PaymentMethod>>>>
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        val errorMessage: String
        error.toString()
        // The server's own error text is used only when a networkResponse exists and getError
        // yields non-null text. Errors without a networkResponse get the generic message.
        errorMessage = if(error.networkResponse != null)
            error.networkResponse.getError() ?: "An error occurred, please try again"
        else
            "An error occurred, please try again"
        // The empty payload keeps the pair's shape: no recharge result and an empty card list.
        val dataPayload = Pair(
            null,
            listOf<PaymentMethod>()
        )
        continuation.resumeWith(Result.success(ApiResponse<Pair<ExpressLiveRechargeModel?, List<PaymentMethod>>>(false, errorMessage, dataPayload)))
    }
}
