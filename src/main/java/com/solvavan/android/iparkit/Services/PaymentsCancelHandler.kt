package com.solvavan.android.iparkit.Services

// Cancels the pending request when the waiting coroutine is cancelled.
class PaymentsCancelHandler(private val request : PaymentsCardRequest) : (Throwable?) -> Unit {
    /**
     * The cancellation cause is ignored; the request is always dropped.
     */
    override fun invoke(t: Throwable?) {
        request.cancel()
    }
}
