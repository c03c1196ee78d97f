/*
 * Shows the payment-details area for a monthly subscription as either a credit card form or a bank
 * form, crossfading between them whenever the boolean selector changes. Both form objects come
 * from the caller rather than being created here, so each one outlives the swap to the other.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInput
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardInput
import unnamed.IParkItAndroidTheme

@Composable
fun SubscriptionPaymentInput(
 modifier: Modifier = Modifier,
 paymentType : Boolean,
 creditCardForm: CreditCardForm,
 bankInputForm: BankInputForm,
 onCreditCardUpdate : (Boolean) -> (Unit)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(35.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // true shows the credit card form, false the bank form
        Crossfade(targetState = paymentType, modifier = Modifier.padding(horizontal = 14.dp)
        ) {
            // Here `it` is the crossfade's own state, not paymentType directly, so while the fade
            // runs the outgoing and incoming branches are composed together.
            when (it){
                true -> CreditCardInput(form = creditCardForm)
                false -> BankInput(form = bankInputForm)

            }

        }

    }
}


@Preview
@Composable
private fun SubscriptionPaymentInputPrev() {
    IParkItAndroidTheme {
        // Passing true previews the credit card branch, using default-constructed forms.
        SubscriptionPaymentInput(paymentType = true, creditCardForm = CreditCardForm(), bankInputForm = BankInputForm(), onCreditCardUpdate = {})
    }
}
