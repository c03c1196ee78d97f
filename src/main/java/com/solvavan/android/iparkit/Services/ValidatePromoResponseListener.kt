/*
 * Reads the promo validation reply and resumes the waiting coroutine with (valid, message, ID
 * flag). It also writes market and message into references held by the caller, so the caller can
 * read them after resuming.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

class ValidatePromoResponseListener(
    private val email: String,
    private val promoCode: String,
    private val market: Ref.ObjectRef<String>,
    private val message: Ref.ObjectRef<String>,
    private val continuation: CancellableContinuation<Triple<Boolean, String?, Boolean>>):
    Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        val promoURL = "https://api.company.example/api/users/ValidatePromoCode?email=$email&promo_code=$promoCode"
        println(promoURL)
        try {
            val responseData = response!!.getJSONObject("data")
            val isValid = responseData.getBoolean("valid")
            // ID is read as a boolean and becomes the third element of the result.
            val id = responseData.getBoolean("ID")
            // market is written before Message is read, so a reply missing Message can leave
            // market updated while the coroutine gets (false, null, false).
            market.element = responseData.getString("market")
            message.element = responseData.getString("Message")
            println(message.element)
            continuation.resume(Triple(isValid, message.element, id))
        } catch (exception: JSONException) {
            ExpressPassService.crashlytics.recordException(exception)
            exception.localizedMessage
            continuation.resume(Triple(false, null, false))
        }
    }
}
