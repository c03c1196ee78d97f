/*
 * Checks on creation whether Google Pay is available, launches the payment sheet, and turns the
 * returned PaymentData into callbacks and billing fields for subclasses. onCreate starts an
 * asynchronous readiness check whose result reaches subclasses through readyToPayStatus.
 * addGoogleCard starts loadPaymentData under request code 1, and the final onActivityResult
 * handles that same code. The getters each parse PaymentData.toJson() on their own and return an
 * empty string (null for a malformed token) when a field is absent.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.solvavan.android.iparkit.Utilities.CardpointeUtils
import com.solvavan.android.iparkit.Utilities.GPAY_ENVIRONMENT
import org.json.JSONException
import org.json.JSONObject

abstract class GooglePayBaseActivity : BaseActivity() {
    abstract fun readyToPayStatus(readyToPay: Boolean)

    /**
     * Created on first use, which happens in onCreate, so the activity context is ready; the
     * environment comes from the shared GPAY_ENVIRONMENT setting.
     */
    private val paymentsClient: PaymentsClient by lazy {
        Wallet.getPaymentsClient(
            this,
            Wallet.WalletOptions.Builder()
                .setEnvironment(GPAY_ENVIRONMENT)
                .build()
        )
    }

    /**
     * Checks whether Google Pay can be used and reports the result through [readyToPayStatus].
     */
    private fun isReadyToPay() {
        // Card and tokenized card payment methods
        val request: IsReadyToPayRequest = IsReadyToPayRequest.newBuilder()
            .addAllowedPaymentMethod(1)
            .addAllowedPaymentMethod(2)
            .build()
        val readyToPayTask: Task<Boolean> = paymentsClient.isReadyToPay(request)
        // The listener runs asynchronously after onCreate returns, so subclasses must not assume
        // readyToPayStatus has been called by the time their own onCreate finishes.
        readyToPayTask.addOnCompleteListener {
            // A task that failed with an ApiException is reported as not ready instead of
            // throwing.
            val result = try {
                it.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                false
            }
            readyToPayStatus(result!!)
        }
    }

    fun addGoogleCard() {
        // The request JSON is built with the amount "0", so this flow collects a card without
        // charging an amount.
        val request = PaymentDataRequest.fromJson(CardpointeUtils().createPaymentDataRequest("0").toString())
        // Since loadPaymentData may show the UI asking the user to select a payment method, we use
        // AutoResolveHelper to wait for the user interacting with it. Once completed,
        // onActivityResult will be called with the result.
        val task = paymentsClient.loadPaymentData(request)
        // Request code 1 must match the check in onActivityResult, or the result would be ignored.
        AutoResolveHelper.resolveTask(task, this, 1)
    }

    fun getFirstName(paymentData: PaymentData): String {
        val json = paymentData.toJson()
        if (json != null) {
            try {
                val name = JSONObject(json).getJSONObject("paymentMethodData").getJSONObject("info")
                    .getJSONObject("billingAddress").getString("name")
                // Only the first space-separated word is kept, so "Jane Q Doe" gives "Jane".
                return name.split(" ")[0]
            } catch (e: JSONException) {
                return ""
            }
        }
        return ""
    }

    fun getGoogleToken(paymentData: PaymentData): String? {
        val json = paymentData.toJson() ?: return ""
        try {
            val token = JSONObject(json).getJSONObject("paymentMethodData").getJSONObject("tokenizationData")
                .getString("token")
            // The token string is parsed as JSON and serialized again, so a token that is not
            // valid JSON gives null, while missing JSON data gives an empty string.
            return JSONObject(token).toString()
        } catch (e: JSONException) {
            return null
        }
    }

    fun getLastName(paymentData: PaymentData): String {
        val json = paymentData.toJson()
        if (json != null) {
            try {
                val name = JSONObject(json).getJSONObject("paymentMethodData").getJSONObject("info")
                    .getJSONObject("billingAddress").getString("name")
                val parts = name.split(" ")
                // "Jane Doe" gives "Doe" and "Jane Q Doe" gives "Doe", but any words after the
                // third are dropped, so "Jane Q Doe Smith" also gives "Doe".
                when (parts.size) {
                    0, 1 -> {}
                    2 -> return parts[1]
                    else -> return parts[2]
                }
            } catch (e: JSONException) {
                // Falls through to an empty last name
            }
        }
        return ""
    }

    fun getZip(paymentData: PaymentData): String {
        val json = paymentData.toJson() ?: return ""
        try {
            return JSONObject(json).getJSONObject("paymentMethodData").getJSONObject("info")
                .getJSONObject("billingAddress").getString("postalCode")!!
        } catch (e: JSONException) {
            return ""
        }
    }

    abstract fun onGoogleCardFailed(error: String)

    abstract fun onGoogleCardSuccess(paymentData: PaymentData)

    /**
     * Final, so subclasses get Google Pay results only through the two abstract callbacks.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Value passed in AutoResolveHelper
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val paymentData = PaymentData.getFromIntent(data)
            if (paymentData != null) {
                onGoogleCardSuccess(paymentData)
                return
            }
            onGoogleCardFailed("Failed to obtain Google PaymentMethod info")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isReadyToPay()
    }
}
