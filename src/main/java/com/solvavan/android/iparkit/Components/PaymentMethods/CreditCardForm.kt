/*
 * Groups one editable TextFieldState per card entry field, and each field defaults to a fresh,
 * empty state, so CreditCardForm() starts blank.
 */
package com.solvavan.android.iparkit.Components.PaymentMethods

import androidx.compose.foundation.text.input.TextFieldState

data class CreditCardForm(
	val nameOnCard: TextFieldState = TextFieldState(),
	val cardNumber: TextFieldState = TextFieldState(),
	val expirationDate: TextFieldState = TextFieldState(),
	val cvv: TextFieldState = TextFieldState(),
	val zipCode: TextFieldState = TextFieldState()
)
