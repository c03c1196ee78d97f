/*
 * Turns the shared enrollment email and password text fields into a live validity state for the
 * guest details screen. Each field's text is observed through Compose snapshots, and each distinct
 * value is mapped to a Boolean. The two Booleans are combined into a GuestDetailsUIState, which is
 * passed the password result first.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import android.util.Patterns
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidatePassword
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class GuestDetailsViewModel : ViewModel() {


    val emailAddress: TextFieldState = SubscriptionEnrollmentService.userInputFields.email

    val password: TextFieldState = SubscriptionEnrollmentService.userInputFields.password

    /**
     * distinctUntilChanged skips re-running the email pattern match when a snapshot change leaves
     * the text equal.
     */
    private val emailValidTF= snapshotFlow { emailAddress.text }
        .distinctUntilChanged()
        .map { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

    private val passwordValidTF = snapshotFlow { password.text }
        .distinctUntilChanged()
        .map {
            var pwdArray = ValidatePassword(it.toString()).invoke()
            // The password counts as valid only when ValidatePassword returns exactly three
            // entries; any other size gives false.
            if (pwdArray.size == 3) true else false
        }

    /**
     * combine emits only after both flows have produced a value, so the default state shows until
     * then. The upstream stops 5 seconds after the last collector leaves.
     */
    val uiState: StateFlow<GuestDetailsUIState> =
        combine(emailValidTF, passwordValidTF) { emailMatches, passwordIsValid ->
            GuestDetailsUIState(passwordIsValid, emailMatches)

        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = GuestDetailsUIState(),
        )

}
