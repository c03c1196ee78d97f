/*
 * Holds one saved payment method for a selectable list: its last four digits, type, ID and default
 * flag.
 */
package com.solvavan.android.iparkit.Components.PaymentMethods

import com.solvavan.android.iparkit.Model.PaymentType

data class SelectablePaymentListItem(
    val last4: String = "",
    val paymentType: PaymentType = PaymentType.UNKNOWN,
    val paymentID: String = "",
    val defaultTF: Boolean = false
)
