package com.solvavan.android.iparkit.Services

/**
 * `CheckPlateCancelHandler` is a class that handles the cancellation of a check plate request.
 *
 * @param request The `CheckPlateRequest` instance to be cancelled.
 */
internal class CheckPlateCancelHandler(private val request: CheckPlateRequest) : (Throwable?) -> Unit {

    /**
     * This function is overridden from the `(Throwable?) -> Unit` interface.
     * It is used to cancel the `request` when the waiting coroutine is cancelled.
     * The `Throwable` parameter represents the cause of the cancellation.
     */
    override fun invoke(it: Throwable?) {
        // Cancel the request
        request.cancel()
    }
}
