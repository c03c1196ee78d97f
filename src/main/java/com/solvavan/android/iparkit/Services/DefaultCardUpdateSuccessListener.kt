/*
 * Parses a default-card update reply into a pair: an optional express recharge result and the
 * refreshed card list. It then resumes the waiting coroutine with an ApiResponse. Parse failures
 * resume with success false, an empty message and empty data instead of throwing.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.ExpressLiveRechargeModel
import com.solvavan.android.iparkit.Model.PaymentMethod
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONException
import org.json.JSONObject

class DefaultCardUpdateSuccessListener(
    private val continuation: CancellableContinuation<ApiResponse<Pair<ExpressLiveRechargeModel?, List<PaymentMethod>>>>
) : Response.Listener<JSONObject?> {

    override fun onResponse(response: JSONObject?) {
        try {
            // success is taken from the reply itself, so a well-formed reply can still report
            // false. A null response throws NullPointerException, which the JSONException handler
            // below does not catch.
            val success = response!!.getBoolean("success")
            val data = response.getJSONObject("data")
            var expressLiveRechargeModel : ExpressLiveRechargeModel? = null
            // RechargeResponse is optional: when it is absent, the first element of the pair stays
            // null. When it is present, both ChargeSuccessTf and Message are required.
            if (data.optJSONObject("RechargeResponse") != null) {
                val rechargeObject = data.getJSONObject("RechargeResponse")
                val chargeSuccess = rechargeObject.getBoolean("ChargeSuccessTf")
                val message = rechargeObject.getString("Message")
                expressLiveRechargeModel = ExpressLiveRechargeModel(status = chargeSuccess, errorMsg = message)
            }

            // A missing PaymentMethods array throws JSONException. That discards any recharge
            // result already parsed, and the caller gets the empty failure response.
            val cards = data.getJSONArray("PaymentMethods")

            val paymentMethods = UserDataService.cardListToPaymentMethodList(cards!!)

            val dataPayload = Pair(
                expressLiveRechargeModel,
                paymentMethods
            )
            // The message is empty on this path even when the server reports success false.
            continuation.resumeWith(Result.success(ApiResponse(success, "", dataPayload)))
        } catch (e: JSONException) {
            e.localizedMessage
            val dataPayload = Pair(
                null,
                listOf<PaymentMethod>()
            )
            continuation.resumeWith(Result.success(ApiResponse<Pair<ExpressLiveRechargeModel?, List<PaymentMethod>>>(false, "", dataPayload)))
        }

    }
}
