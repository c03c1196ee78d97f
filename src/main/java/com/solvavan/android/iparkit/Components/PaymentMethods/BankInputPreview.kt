/*
 * Shows a design-time preview of BankInput inside the app theme, using a default-constructed
 * BankInputForm.
 */
package com.solvavan.android.iparkit.Components.PaymentMethods

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import unnamed.IParkItAndroidTheme

@Preview( showBackground = true)
@Composable
fun renderBankInputPreview() {
	IParkItAndroidTheme {
		BankInput(
			form = BankInputForm()
		)
	}
}
