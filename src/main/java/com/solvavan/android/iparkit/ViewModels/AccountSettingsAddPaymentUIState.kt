/*
 * Immutable add-payment screen state; by default a credit card, not processing, with no error.
 */
package com.solvavan.android.iparkit.ViewModels

data class AccountSettingsAddPaymentUIState (
    val processingTF: Boolean = false,
    val errorMsg: String = String(),
    val monthlyTF: Boolean = false,
    val creditCardTF: Boolean = true,
    val inputValidTF: Boolean = false,
    val defaultCheckedTF: Boolean = false,
    val paymentAddedTF: Boolean = false,
)
