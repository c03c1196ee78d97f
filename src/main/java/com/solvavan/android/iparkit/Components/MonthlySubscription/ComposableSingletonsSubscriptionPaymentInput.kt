/*
 * Previews SubscriptionPaymentInput with one remembered Boolean as the selected payment type,
 * which makes the switch between credit card and bank forms work in interactive mode.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm

@ExperimentalMaterial3Api
@Preview(name = "Payment Input - Neither Primary")
@Composable
private fun SubscriptionPaymentInputPreview() {
    // The value starts as true, and onCreditCardUpdate writes the new Boolean back, which
    // recomposes the input with the updated paymentType.
    val primary = remember { mutableStateOf(true) }
    // The CreditCardForm and BankInputForm objects are not remembered, so a new pair is created on
    // every recomposition.
    SubscriptionPaymentInput(
        paymentType = primary.value,
        creditCardForm = CreditCardForm(),
        bankInputForm = BankInputForm(),
        onCreditCardUpdate = { primary.value = it }
        )
}
