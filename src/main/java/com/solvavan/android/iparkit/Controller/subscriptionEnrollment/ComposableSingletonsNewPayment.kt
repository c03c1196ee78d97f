/*
 * Gives the NewPayment screen two Compose tooling previews, both with loading off, the card marked
 * invalid, an empty error message and empty-lambda callbacks.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm

@Preview
@Composable
internal fun renderCardPreview() {
    // bankForm is omitted here, so NewPayment falls back to its own default for it.
    NewPayment(
        isCreditCard = true,
        creditCardForm = CreditCardForm(),
        isLoading = false,
        cardValid = false,
        errorMessage = "",
        onNavigationEvent = {},
        onPaymentTypeChange = {}
    )
}

@Preview
@Composable
internal fun renderBankPreview() {
    // Unlike renderCardPreview, this call passes a fresh BankInputForm explicitly, while still
    // setting isCreditCard to true.
    NewPayment(
        isCreditCard = true,
        creditCardForm = CreditCardForm(),
        bankForm = BankInputForm(),
        isLoading = false,
        cardValid = false,
        errorMessage = "",
        onNavigationEvent = {},
        onPaymentTypeChange = {}
    )
}
