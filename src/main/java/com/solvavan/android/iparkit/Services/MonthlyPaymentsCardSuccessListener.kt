/*
 * Reads a single card object from the reply's data field into a PaymentMethod and resumes the
 * waiting coroutine with it. If the reply cannot be parsed, it resumes with null.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.PaymentMethod
import kotlin.Result
import kotlin.coroutines.Continuation
import org.json.JSONException
import org.json.JSONObject

class MonthlyPaymentsCardSuccessListener (private val continuation: Continuation<PaymentMethod?>
) : Response.Listener<JSONObject?> {

    override fun onResponse(response: JSONObject?) {
        try {
            // data must be an object here, not an array. A null response throws
            // NullPointerException, which the JSONException handler does not catch.
            val responseData = response!!.getJSONObject("data")
            // Every field is required: getString throws JSONException for a missing key, so one
            // absent field makes the whole result null. Numeric values are accepted and turned
            // into text.
            val id = responseData.getString("id")
            val profileID = responseData.getString("profileID")
            val expirationMonth =
                responseData.getString("expirationMonth")
            val expirationYear =
                responseData.getString("expirationYear")
            val last4 = responseData.getString("last4")
            val cardType = responseData.getString("cardType")
            val status = responseData.getString("status")
            val name = responseData.getString("name")
            val addressZip = responseData.getString("addressZip")
            val type = responseData.getString("type")
            // profileID is filled here, while the list parser in PaymentsCardSuccessListener
            // leaves it at the constructor default.
            continuation.resumeWith(
                Result.success(
                    PaymentMethod(
                        id,
                        expirationMonth,
                        expirationYear,
                        last4,
                        cardType,
                        status,
                        name,
                        addressZip, type = type, profileID = profileID
                    )
                )
            )
        } catch (e: JSONException) {
            e.localizedMessage
            continuation.resumeWith(Result.success(null))
        }

    }

}
