package com.solvavan.android.iparkit.Model.interfaces

import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice
import com.solvavan.android.iparkit.Model.SubscriptionRate
import kotlinx.coroutines.flow.Flow

/**
 * Every flow here can emit null, so collectors must handle it. The one-shot calls suspend and
 * return ApiResponse. Garage IDs are strings, while rate IDs are ints.
 */
interface MonthlySubscriptionServiceInterface {
    /**
     * Gets the information
     */
    val information : Flow<MonthlySubscription?>

    /**
     * Gets rates for Rates id
     */
    fun getRatesByID(id: Int): Flow<SubscriptionRate?>

    /**
     * Gets rates for garage
     */
    suspend  fun getRatesForGarage(garageID: String): ApiResponse<List<SubscriptionRate>>
    /**
     * Gets default payment Method
     */
    val defaultPaymentMethod: Flow<PaymentMethod?>
    /**
     * Calculates the garage price for a rate
     */
    suspend  fun calculatePriceGarage(rateId: Int): ApiResponse<SubscriptionCalculatedPrice>

    /**
     * Refreshes the monthly subscription
     */
    suspend  fun refreshMonthlySubscription() :  ApiResponse<Unit>
}
