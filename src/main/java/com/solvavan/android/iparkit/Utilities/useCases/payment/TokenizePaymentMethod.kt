/*
 * Turns the entries of a card form, or otherwise a bank form, into a Cardpointe token and wraps it
 * in a NewCard. cardpointeWrapper switches to the IO dispatcher and suspends until the service
 * callback resumes it, so invoke receives the result as a plain return value. invoke then fills
 * only the zip code, holder name, token, status and type, leaving the other NewCard fields blank,
 * false or zero.
 */
package com.solvavan.android.iparkit.Utilities.useCases.payment

import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.CardpointeResult
import com.solvavan.android.iparkit.Model.NewCard
import com.solvavan.android.iparkit.Services.CardpointeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Make a generateCCToken or generateACHToken request to Cardpointe
class TokenizePaymentMethod(
    private val cardForm: CreditCardForm?,
    private val bankInputForm: BankInputForm?,
    private val defaultTF: Boolean,
    private val monthlyTF: Boolean
) {

    private suspend fun cardpointeWrapper(): CardpointeResult? {
        return withContext(Dispatchers.IO) {
            // The callback must resume the continuation exactly once; resuming twice throws
            // IllegalStateException, and never resuming leaves invoke suspended.
            suspendCoroutine { continuation ->
                if (cardForm != null) {
                    // Expiration text needs at least two characters with no separator: "0927"
                    // splits into "09" and "27" and becomes "09/27".
                    val month = cardForm.expirationDate.text.toString().substring(0, 2)
                    val year = cardForm.expirationDate.text.toString().substring(2)
                    val expiry = "$month/$year"

                    CardpointeService().generateCCToken(
                        cardForm.cardNumber.text.toString(),
                        expiry,
                        cardForm.cvv.text.toString()
                    ) { result ->
                        continuation.resume(result)
                    }
                } else if (bankInputForm != null) {
                    CardpointeService().generateACHToken(
                        bankInputForm.accountNumber.text.toString(),
                        bankInputForm.routingNumber.text.toString()
                    ) { result ->
                        continuation.resume(result)
                    }
                } else {
                    // With neither form present no request is made and invoke returns null.
                    continuation.resume(null)
                }
            }
        }
    }

    // Returns the new card, or null if tokenization failed
    suspend operator fun invoke(): NewCard? {
        // Tokenize payment method and create new card
        val result = cardpointeWrapper()
        // A non-null error counts as failure even when a token came back.
        if (result != null && result.error == null) {

            val token = result.token ?: ""
            val zipCode = cardForm?.zipCode?.text?.toString() ?: ""
            // Bank payments have no form name, so the name falls back to the stored first and last
            // names, with an empty part for either one missing.
            val cardHolderName = cardForm?.nameOnCard?.text?.toString()
                ?: "${App.prefs.firstName ?: ""} ${App.prefs.lastName ?: ""}"
            // defaultTF false gives active whatever monthlyTF is; when true, monthlyTF selects
            // autobill_default, otherwise hourly_default, the same strings GetNewCardStatus uses.
            val status = if (defaultTF) { if (monthlyTF) "autobill_default" else "hourly_default" } else "active"
            val type = if (cardForm != null) { "card" } else { "bank" }

            return NewCard(
                "", "", "", "", "", "", "", "", "",
                zipCode,
                cardHolderName,
                "", "",
                false,
                0,
                token,
                status,
                type
            )

        } else {
            return null
        }
    }
}
