/*
 * Parses a successful garage price response into a SubscriptionCalculatedPrice, caches the result
 * in MonthlySubscriptionService and resumes the waiting coroutine. A null body or any error while
 * reading the fields resumes with a failed ApiResponse holding a default price, so every path
 * resumes the continuation once.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice
import org.json.JSONObject
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CalculatePriceGarageResponseListener: Response.Listener<JSONObject?> {
    private val continuation: Continuation<ApiResponse<SubscriptionCalculatedPrice>>

    constructor(continuation: Continuation<ApiResponse<SubscriptionCalculatedPrice>>) {
        this.continuation = continuation
    }

    override fun onResponse(response: JSONObject?) {
        if(response != null) {
            try {
                val data = response.getJSONObject("data")
                val startDate = data.getString("StartDate")
                val tz = data.getString("Tz")
                // The wall-clock time is kept and only the zone is swapped for Tz; e.g. a start of
                // 08:00 at offset +00:00 with Tz America/Chicago stays 08:00, now in Chicago time,
                // rather than becoming 02:00.
                val startTz = ZonedDateTime.parse(startDate).withZoneSameLocal(ZoneId.of(tz))
                val basePrice = data.getDouble("BasePrice")
                val proRateAmount = data.getDouble("ProRateAmount")
                val finalPrice = data.getDouble("FinalPrice")
                val price = SubscriptionCalculatedPrice(startTz, basePrice, proRateAmount, finalPrice)
                val result = ApiResponse<SubscriptionCalculatedPrice>(true, data = price)
                // Only successful results are cached; a failure leaves any earlier cached value in
                // place.
                MonthlySubscriptionService._cachedCalculatedPrice = result
                continuation.resume(result)
            }
            catch (_:Exception) {
                val price = SubscriptionCalculatedPrice()
                val result = ApiResponse<SubscriptionCalculatedPrice>(false, "Unknown error", data = price)
                continuation.resume(result)
            }
        }
        else {
            val price = SubscriptionCalculatedPrice()
            val result = ApiResponse<SubscriptionCalculatedPrice>(false, "Unknown error", data = price)
            continuation.resume(result)
        }
    }
}
