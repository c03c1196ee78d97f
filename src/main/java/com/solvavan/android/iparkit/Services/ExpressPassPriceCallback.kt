/*
 * Adapts an eight-argument callback into a coroutine resume: the success flag becomes the
 * ApiResponse status, and the price, mall, risk, rate and credit IDs fill an ExpressPassRate.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.ExpressPassRate
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ExpressPassPriceCallback(private val continuation: Continuation<ApiResponse<ExpressPassRate>>): (Boolean, String, String, String, Int, Int, Double, ArrayList<Int>) -> Unit {
    override fun invoke(
        success: Boolean,
        price: String,
        rawPrice: String,
        promoRate: String,
        mall: Int,
        risk: Int,
        rate: Double,
        creditID: ArrayList<Int>
    ) {
        val prices = ExpressPassRate(price, mall, risk, rate, creditID)
        // The message is empty for both outcomes, so callers must rely on the flag.
        continuation.resume(ApiResponse(success, "", prices))
    }
}
