package com.solvavan.android.iparkit.Controller.subscriptionEnrollment.guestEnrollment

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable

import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.GuestDetailsUIState

// Preview content for GuestDetails: default state, empty e-mail and password fields and a no-op
// navigation handler
internal val `ComposableSingletonsGuestDetailsKt`: @Composable () -> Unit = {
    GuestDetails(
        uiState = GuestDetailsUIState(),
        email = TextFieldState(),
        password = TextFieldState(),
        onEvent = {}
    )
}
