/*
 * Cancellation callback that cancels the Volley request for any cause, including null.
 */
package com.solvavan.android.iparkit.Services

class ValidateProgramCodeCancelHandler(val request: ValidatePromoRequest) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        request.cancel()
    }
}
