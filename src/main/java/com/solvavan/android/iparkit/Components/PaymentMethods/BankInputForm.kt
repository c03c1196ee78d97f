/*
 * Holds the routing and account text states that BankInput edits, each empty by default.
 */
package com.solvavan.android.iparkit.Components.PaymentMethods

import androidx.compose.foundation.text.input.TextFieldState

data class BankInputForm(
    val routingNumber: TextFieldState = TextFieldState(),
    val accountNumber: TextFieldState = TextFieldState()
)
