package com.solvavan.android.iparkit.Components.PaymentMethods

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * A default BankInputForm shows the input in its initial state.
 */
@Preview( showBackground = true)
@Composable
fun renderBankInputPreview() {
	computePreviewContent {
		BankInput(
			bankInputForm = BankInputForm()
		)
	}
}
