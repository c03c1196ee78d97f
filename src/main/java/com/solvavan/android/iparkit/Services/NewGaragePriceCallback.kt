/*
 * Turns a success flag and optional garage into a resumed coroutine result, substituting
 * Garages.createEmpty() on failure so the payload is never null.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.Garages
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NewGaragePriceCallback(private val continuation: Continuation<ApiResponse<Garages>>): (Boolean, Garages?) -> Unit {
    override fun invoke(success: Boolean, garage: Garages?) {
        if (success) {
            // On success the garage must be non-null, or this line throws before resuming.
            continuation.resume(ApiResponse(true, "", garage!!))
        } else {
            continuation.resume(ApiResponse(false, "", Garages.createEmpty()))
        }
    }
}
