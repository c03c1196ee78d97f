/*
 * Picks the status string for a newly added payment method by looking up any stored payment with
 * the same ID in the app database, so it must be called from a coroutine.
 */
package com.solvavan.android.iparkit.Utilities.useCases.payment

import com.solvavan.android.iparkit.Controller.App

class GetNewCardStatus(private val paymentID: String, private val fromSubscriptionTF: Boolean) {

    suspend operator fun invoke() : String {
        val existingPayment = App.db.paymentDao().getPaymentById(paymentID)

        // Check if card is already used as default payment method
        return if (
            existingPayment?.status == "autobill_default"
            || existingPayment?.status == "hourly_default"
        ) "default" else {
            // A missing row or any other stored status picks by fromSubscriptionTF, e.g. true
            // gives autobill_default and false gives hourly_default.
            if (fromSubscriptionTF) "autobill_default" else "hourly_default"
        }
    }

}
