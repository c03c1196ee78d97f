/*
 * Immutable snapshot for the update-payment screen: listed methods, progress and monthly flags,
 * the chosen default (null if none) and an error text.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.compose.runtime.Immutable

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem

@Immutable()
data class AccountSettingsUpdatePaymentUIState(
    val paymentMethods: List<SelectablePaymentListItem>,
    val processingTF: Boolean,
    val monthlyTF: Boolean,
    val selectedDefault: SelectablePaymentListItem?,
    val errorMsg: String
)
