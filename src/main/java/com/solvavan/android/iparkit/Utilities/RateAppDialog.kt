/*
 * Asks Google Play for in-app review info and, once that asynchronous request completes, passes
 * the ReviewManager and ReviewInfo to the caller's callback.
 */
package com.solvavan.android.iparkit.Utilities

import android.content.Context
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class RateAppDialog (val context: Context){
    /**
     * Open the In-App Review Dialog, and save the result via [setResult]
     */
    fun show(
        setResult: (ReviewManager, ReviewInfo) -> Unit
    ) {
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { requestResult ->
            try {
                // Reading result on a failed task throws RuntimeExecutionException, which is
                // caught, so setResult is skipped.
                setResult(manager, requestResult.result)
            } catch (e: RuntimeExecutionException) {
            }
        }
    }
}
