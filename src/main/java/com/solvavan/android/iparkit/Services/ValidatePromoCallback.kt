/*
 * Resumes a cancellable coroutine with a garage result, counting success only when the flag is
 * true and a garage is present, and otherwise returning an empty garage marked as failure.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.Garages
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ValidatePromoCallback(private val continuation: CancellableContinuation<ApiResponse<Garages>>): (Boolean, Garages?) -> Unit {
    override fun invoke(success: Boolean, garage: Garages?) {
        if (success) {
            // A success flag without a garage is reported as failure rather than throwing.
            if (garage == null) {
                continuation.resume(ApiResponse(false, "", Garages.createEmpty()))
            } else {
                continuation.resume(ApiResponse(true, "", garage))
            }
        } else {
            continuation.resume(ApiResponse(false, "", Garages.createEmpty()))
        }
    }
}
