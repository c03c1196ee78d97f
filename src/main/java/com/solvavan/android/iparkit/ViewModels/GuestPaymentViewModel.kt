/*
 * Drives a guest payment screen where the user picks a credit card or Google Pay. The card form's
 * validity is mirrored into UI state. tokenizeCard either passes Google Pay straight through or
 * tokenizes the card in a coroutine and keeps the result in tokenizedCard. All screen flags live
 * in one immutable UIState, which each change replaces through update.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Model.NewCard
import com.solvavan.android.iparkit.Utilities.useCases.payment.TokenizePaymentMethod
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateCreditCardFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GuestPaymentViewModel : ViewModel() {
    val ccForm = CreditCardForm()
    /**
     * Assigned only after a card tokenizes successfully; the Google Pay path leaves it untouched.
     */
    var tokenizedCard : NewCard? = null

    enum class PaymentOption(){
        CREDIT_CARD,
        GOOGLE_PAY
    }

    private val _uiState = MutableStateFlow(UIState())
    val uiState : StateFlow<UIState> = _uiState

    init {
        // Keep cardValidTF in sync with the credit card form's validity
        viewModelScope.launch {
            // snapshotFlow re-runs the validator whenever Compose state read inside it changes,
            // and it emits only distinct results.
            snapshotFlow { ValidateCreditCardFields(ccForm).isValid().value }
                .collect { value ->
                    _uiState.update { it.copy(cardValidTF = value) }
                }
        }
    }

    fun onOptionSelected(option : PaymentOption){
        _uiState.update { it.copy(paymentOption = option) }
    }

    fun tokenizeCard(){
        // Cleared first so a previous success cannot send the user on while a new attempt runs.
        _uiState.update { it.copy(nextPageReadyTF = false) }

        if (_uiState.value.paymentOption == PaymentOption.GOOGLE_PAY){
            _uiState.update { it.copy(nextPageReadyTF = true) }
        } else {
            viewModelScope.launch {
                _uiState.update { it.copy(processingTF = true) }
                val card = TokenizePaymentMethod(ccForm, null, false, false).invoke()
                _uiState.update { it.copy(processingTF = false) }
                // A null card means tokenization failed: errorMsg is set and nextPageReadyTF stays
                // false.
                if (card == null){
                    _uiState.update { it.copy(errorMsg = "Error tokenizing card") }
                } else {
                    tokenizedCard = card
                    _uiState.update { it.copy(nextPageReadyTF = true) }
                }
            }
        }
    }

    data class UIState (
        val paymentOption : PaymentOption = PaymentOption.CREDIT_CARD,
        val cardValidTF : Boolean = false,
        val processingTF : Boolean = false,
        val nextPageReadyTF : Boolean = false,
        val errorMsg : String = ""
    )

}
