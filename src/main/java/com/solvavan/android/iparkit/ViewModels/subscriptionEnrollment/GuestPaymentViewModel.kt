/*
 * Exposes whether the shared enrollment credit-card form passes validation as a StateFlow for the
 * guest payment screen. A snapshot flow re-evaluates the validator when snapshot state read during
 * validation changes. Each Boolean is wrapped in a GuestPaymentUiState and shared in
 * viewModelScope.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateCreditCardFields
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class GuestPaymentViewModel: ViewModel() {
    val form: CreditCardForm = SubscriptionEnrollmentService.userInputFields.newPayment


    val uiState: StateFlow<GuestPaymentUiState> =
        snapshotFlow {
            // A new validator is built on every evaluation, and .value unwraps the result of
            // isValid().
            ValidateCreditCardFields(form).isValid().value
        }
            .map{
                GuestPaymentUiState(it)
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = GuestPaymentUiState()
            )
}
