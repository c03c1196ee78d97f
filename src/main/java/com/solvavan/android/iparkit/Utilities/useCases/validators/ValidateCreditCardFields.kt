/*
 * Checks a credit card form as a Compose derived state. The card number prefix selects Amex or
 * standard length rules for the number and CVV, and a parsed expiry month must not be in the past.
 */
package com.solvavan.android.iparkit.Utilities.useCases.validators

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class ValidateCreditCardFields(
    private val form: CreditCardForm
) {
    private fun validateExpDate(expDate: String): Boolean {
        // Expiry must be four characters as MMyy, e.g. 0327 parses as March 2027.
        if (expDate.length != 4) return false

        try {
            val dtf = DateTimeFormatter.ofPattern("MMyy")
            val formattedDate = YearMonth.parse(expDate, dtf)
            // A card expiring in the current month still passes. Parse errors such as month 13
            // fall to the catch and fail.
            return formattedDate.isAfter(YearMonth.now()) || formattedDate == YearMonth.now()
        } catch (e: Exception) {
            return false
        }
    }

    fun isValid(): State<Boolean> = derivedStateOf {
        // American Express numbers start with 34 or 37 and use 15 digits and a 4-digit CVV
        val isAmex = try {
            // substring throws when there are fewer than two characters, and the catch treats that
            // as non-Amex.
            val prefix = form.cardNumber.text.toString().substring(0, 2)
            prefix == "34" || prefix == "37"
        } catch (e: Exception) {
            false
        }

        // Valid only if no failure condition holds. For example, a 15-digit number starting with
        // 34 needs a 4-digit CVV, and any other card needs 16 digits and 3.
        !(
            (form.nameOnCard.text.isEmpty()) ||
                (form.cardNumber.text.length != (if (isAmex) 15 else 16)) ||
                (!validateExpDate(form.expirationDate.text.toString())) ||
                (form.cvv.text.length != (if (isAmex) 4 else 3)) ||
                (form.zipCode.text.length != 5)
            )
    }
}
