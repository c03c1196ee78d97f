/*
 * Holds whether the guest's card fields pass validation, false by default.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.Immutable

@Immutable
data class GuestPaymentUiState(
     val paymentValidTF: Boolean = false
)
