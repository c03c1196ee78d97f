/*
 * Converts a subscription-details response into an ApiResponse, parsing a "data" object with
 * jsonToSubscription. A missing or JSON-null "data" counts as success with null data. Any
 * exception, such as a null response or a malformed date, resumes with a fixed error message, so
 * every path resumes the coroutine.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.MonthlySubscription
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume

internal class RefreshSubscriptionResponseListener(
    private val continuation: CancellableContinuation<ApiResponse<MonthlySubscription?>?>
) : Response.Listener<JSONObject?> {
    override fun onResponse(response: JSONObject?) {
        try {

            // If this is null, the customer no longer has a subscription.
            if (response!!.optJSONObject("data") != null) {
                val data = response.getJSONObject("data")

                val subscription = jsonToSubscription(data!!)

                continuation.resume(
                    ApiResponse(
                        successTf = true,
                        data = subscription
                    )
                )
            } else {
                // optJSONObject returns null both when "data" is absent and when it is JSON null,
                // so {} and {"data": null} both end here.
                continuation.resume(ApiResponse(successTf = true, data = null))
            }
        } catch (ex: Exception) {
            continuation.resume(ApiResponse(errorMsg = "Unknown error", data = null))
        }
    }
}
