/*
 * Immutable value pairing a plate string with an integer icon.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.Immutable

@Immutable
data class MemberDefaultPlateUIState(
    val plate: String,
    val icon: Int
)
