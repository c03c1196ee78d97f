/*
 * Previews CreditCardInput inside the app theme with a form filled with sample values, leaving the
 * card number blank so that field shows empty.
 */
package com.solvavan.android.iparkit.Components.PaymentMethods

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import unnamed.IParkItAndroidTheme

@Preview( showBackground = true)
@Composable
fun renderCreditCardInputPreview() {
	IParkItAndroidTheme {
		// remember keeps the same form, and so the same text states, across recompositions;
		// without it, each recomposition would build new states and wipe any typed text.
		val form = remember {
			CreditCardForm(
				nameOnCard = TextFieldState(initialText = "Test Test"),
				cardNumber = TextFieldState(initialText = ""),
				expirationDate = TextFieldState(initialText = "0126"),
				cvv = TextFieldState(initialText = "123"),
				zipCode = TextFieldState(initialText = "88011")
			)
		}
		CreditCardInput(
			form = form
		)
	}
}
