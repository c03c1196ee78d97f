/*
 * Immutable snapshot of two guest-detail validity flags, both false by default.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.Immutable

@Immutable
data class GuestDetailsUIState (
    val passwordValidTF : Boolean = false,
    val emailValidTF : Boolean = false
)
