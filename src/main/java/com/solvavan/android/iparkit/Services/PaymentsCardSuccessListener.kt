/*
 * Parses the reply's data array into PaymentMethod objects, in array order, and resumes the
 * waiting coroutine with the list. One malformed entry makes the whole result an empty list rather
 * than a partial one.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Model.PaymentMethod
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONException
import org.json.JSONObject

class PaymentsCardSuccessListener(
    private val continuation: CancellableContinuation<ArrayList<PaymentMethod>>
) : Response.Listener<JSONObject?> {

    override fun onResponse(response: JSONObject?) {
        try {
            // data must be a JSON array. A null response throws NullPointerException, which
            // escapes the JSONException handler.
            val cardArray = response!!.getJSONArray("data")

            val cardCount = cardArray.length()

            val cards = ArrayList<PaymentMethod>()

            // For example, a data array of three cards yields three PaymentMethods. If the third
            // lacks last4, getString throws and the two already built are dropped.
            for (i in 0 until cardCount) {
                val id = cardArray.getJSONObject(i).getString("id")
                val expirationMonth = cardArray.getJSONObject(i).getString("expirationMonth")
                val expirationYear = cardArray.getJSONObject(i).getString("expirationYear")
                val last4 = cardArray.getJSONObject(i).getString("last4")
                val cardType = cardArray.getJSONObject(i).getString("cardType")
                val status = cardArray.getJSONObject(i).getString("status")
                val name = cardArray.getJSONObject(i).getString("name")
                val addressZip =
                    cardArray.getJSONObject(i).getString("addressZip")
                val type = cardArray.getJSONObject(i).getString("type")

                // profileID is not read from list entries, so it keeps the constructor default.
                val card =
                    PaymentMethod(
                        id,
                        expirationMonth,
                        expirationYear,
                        last4,
                        cardType,
                        status,
                        name,
                        addressZip, type = type
                    )

                cards.add(card)
            }
            continuation.resumeWith(Result.success(cards))
        } catch (e: JSONException) {
            // This is a fresh empty list, not the partly filled one from the try block.
            val cards = ArrayList<PaymentMethod>()
            e.localizedMessage
            continuation.resumeWith(Result.success(cards))
        }
    }
}
