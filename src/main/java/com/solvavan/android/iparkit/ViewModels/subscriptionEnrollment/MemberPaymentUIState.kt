/*
 * Holds the card list shown for selection and the selected entry, if any; an unset state has an
 * empty list and no selection.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.Immutable

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem

@Immutable
data class MemberPaymentUIState(
    val paymentMethodList: List<SelectablePaymentListItem> = listOf(),
    val selectedPaymentMethod: SelectablePaymentListItem? = null
)
