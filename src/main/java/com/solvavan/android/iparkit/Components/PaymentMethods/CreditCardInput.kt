/*
 * Lays out a credit card entry form in Compose, binding each field to a state held by the given
 * CreditCardForm, so the caller reads the typed values back from that form. The card number's
 * length limit comes from a derived Amex check on its first two digits, which is re-evaluated as
 * the number text changes. Input transformations limit what is stored (length, then digits only).
 * Output transformations only change how the number and expiry are shown.
 */
package com.solvavan.android.iparkit.Components.PaymentMethods

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.then
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solvavan.android.iparkit.Components.Generic.text.IParkitTextInput
import com.solvavan.android.iparkit.Utilities.CardFormatter
import com.solvavan.android.iparkit.Utilities.ExpDateFormatter
import com.solvavan.android.iparkit.Utilities.onlyDigits

import unnamed.IParkItAndroidTheme

@Composable
fun CreditCardInput(
    modifier: Modifier = Modifier,
    form: CreditCardForm
) {
    // Amex numbers start with 34 or 37 and have 15 digits instead of 16
    val isAmex = remember {
        derivedStateOf {
            // substring(0, 2) throws when fewer than two characters are typed, so empty or
            // one-digit input (for example "3") counts as non-Amex, and the limit stays at 16.
            try {
                val leftTwoDigits = form.cardNumber.text.toString().substring(0, 2)
                leftTwoDigits == "34" || leftTwoDigits == "37"
            } catch (e: Exception) { false }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(35.dp),
        horizontalAlignment = Alignment.Start
    ) {

        IParkitTextInput(
            title = "Name on Card",
            state = form.nameOnCard,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next)
        )

        IParkitTextInput(
            title = "Card Number",
            state = form.cardNumber,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            inputTransformation = InputTransformation.maxLength(maxLength = if (isAmex.value) 15 else 16).then(onlyDigits),
            outputTransformation = CardFormatter())

        Row(horizontalArrangement = Arrangement.spacedBy(22.dp), verticalAlignment = Alignment.Top) {
            IParkitTextInput(
                modifier = Modifier.weight(1f),
                title = "Expiration (MM/YY)",
                state = form.expirationDate,
                inputTransformation = InputTransformation.maxLength(4).then(onlyDigits),
                outputTransformation = ExpDateFormatter(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
            )

            IParkitTextInput(
                modifier = Modifier.weight(1f),
                title = "CVC",
                state = form.cvv,
                inputTransformation = InputTransformation.maxLength(4).then(onlyDigits),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
            )
        }

        Row(horizontalArrangement = Arrangement.spacedBy(22.dp), verticalAlignment = Alignment.Top) {
            IParkitTextInput(
                modifier = Modifier.weight(1f),
                title = "Billing Zip",
                state = form.zipCode,
                inputTransformation = InputTransformation.maxLength(5).then(onlyDigits),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // The weighted Spacer takes the other half of the row, so the zip field is as wide as
            // the expiry and CVC fields above.
            Spacer(modifier = Modifier.weight(1f))
        }

    }
}


@Preview
@Composable
private fun CreditCardFormPrev() {
    IParkItAndroidTheme {
        // Previews the form with a freshly constructed, default CreditCardForm.
        CreditCardInput(form = CreditCardForm())
    }
}
