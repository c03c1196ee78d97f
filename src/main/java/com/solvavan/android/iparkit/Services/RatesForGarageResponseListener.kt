/*
 * Parses a response whose "data" array holds rate objects into SubscriptionRate values. It stores
 * the list in MonthlySubscriptionService's per-garage cache under cacheKey and resumes the
 * coroutine with success. Any exception, such as a null response, a missing field or a non-numeric
 * price, resumes instead with an empty list and a fixed error message and leaves the cache
 * untouched.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.SubscriptionRate
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume

internal class RatesForGarageResponseListener(
    private val cacheKey: String,
    private val continuation: CancellableContinuation<ApiResponse<List<SubscriptionRate?>?>>
) : Response.Listener<JSONObject?> {
    override fun onResponse(response: JSONObject?) {

        try {

            val rates: MutableList<SubscriptionRate> = ArrayList()

            val data: JSONArray = response!!.getJSONArray("data")

            val count = data.length()

            for (i in 0 until count) {
                val rateInfo = data.getJSONObject(i)

                val rate = SubscriptionRate()
                rate.id = rateInfo.getInt("Id")
                rate.type = rateInfo.getString("Type")

                var desc = rateInfo.getString("Description")
                // getString reads a JSON null description back as the text "null", so
                // {"Description": null} ends as an empty description.
                if (desc == "null") {
                    desc = ""
                }

                rate.description = desc
                rate.displayRate = rateInfo.getDouble("Price")

                rates.add(rate)
            }

            // The cache is written before resuming, so it already holds this list when the caller
            // continues.
            MonthlySubscriptionService._cachedRateInfo[cacheKey] = rates
            continuation.resume(ApiResponse(successTf = true, data = rates))
        } catch (ex: Exception) {
            continuation.resume(ApiResponse(errorMsg = "Unknown error", data = listOf()))
        }
    }
}
