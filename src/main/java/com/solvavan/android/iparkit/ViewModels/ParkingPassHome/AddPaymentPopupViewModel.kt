/*
 * Backs an add-card popup by keeping one UI state flow that two collectors feed: one tracks
 * whether the credit card form is valid, and one tracks whether the current express pass has a
 * failed exit. saveCard first turns the card details into a token, then adds the payment through
 * the user data service. When an express exit has failed, it also makes the new method the hourly
 * default. The popup host reads a reduced copy of this state through data, where the form counts
 * as valid only while the terms box is also checked. clearCardAdded empties the fields and result
 * flags so the popup can be reused.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity
import com.solvavan.android.iparkit.Model.NewCard
import com.solvavan.android.iparkit.Services.CardpointeService
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateCreditCardFields

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddPaymentPopupViewModel : ViewModel(), ParkingPassHomeActivity.PopupViewModelInterface {

    data class AddCardUIState(
        val processingTF: Boolean = false,
        val formValidTF: Boolean = false,
        val errorMsg: String = "",
        val cardAddedTF: Boolean = false,
        val failedExpressTF: Boolean = false,
        val failedExpressErrorMsg: String = "",
        val tosCheckedTF: Boolean = false
    )

    // MARK: - State

    private val _uiState = MutableStateFlow(AddCardUIState())
    /**
     * Read-only view of the state; every change goes through _uiState.update so that concurrent
     * copies do not overwrite each other.
     */
    val uiState: StateFlow<AddCardUIState> = _uiState

    val form = CreditCardForm()

    init {
        viewModelScope.launch {
            // snapshotFlow re-runs this block whenever Compose state read inside it changes, and
            // distinctUntilChanged lets only real true/false transitions reach the state.
            snapshotFlow { ValidateCreditCardFields(form).isValid().value }
                .distinctUntilChanged()
                .collect { valid ->
                    _uiState.update { it.copy(formValidTF = valid) }
                }
        }
        viewModelScope.launch {
            ExpressPassService.currentExpressPass.collect { expressPass ->
                val hasFailedExit = expressPass?.failedExit != null
                // A failed exit forces the terms box to checked, but no pass or a pass with no
                // failed exit keeps the user's choice rather than clearing it.
                _uiState.update { current ->
                    current.copy(
                        failedExpressTF = hasFailedExit,
                        tosCheckedTF = if (hasFailedExit) true else current.tosCheckedTF
                    )
                }
            }
        }
    }

    // MARK: - Events

    fun saveCard() {
        // Expects the expiration field to hold at least two characters, digits with no slash, for
        // example "0427", which becomes month "04", year "27" and then "04/27".
        val month = form.expirationDate.text.toString().substring(0, 2)
        val year = form.expirationDate.text.toString().substring(2)
        val expirationDate = "$month/$year"

        // Every branch of the callbacks below sets this back to false once the request ends.
        _uiState.update { it.copy(processingTF = true) }

        CardpointeService().generateCCToken(
            form.cardNumber.text.toString(),
            expirationDate,
            form.cvv.text.toString()
        ) { result ->
            if (result.error != null) {
                _uiState.update { it.copy(processingTF = false, errorMsg = "Error Saving Card") }
                return@generateCCToken
            }

            // A missing token is sent as an empty string.
            val token = result.token ?: ""
            val zipCode = form.zipCode.text.toString()
            val billerName = form.nameOnCard.text.toString()
            // Only zip code, name on card and token are filled in; the remaining fields stay empty
            val card = NewCard(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                zipCode,
                billerName,
                "",
                "",
                false,
                0,
                token,
                "hourly_default",
                "card"
            )

            viewModelScope.launch {
                // An empty error string from addPayment is the success signal.
                val (paymentMethod, error) = UserDataService.addPayment(null, card)

                // The flow goes on to the next step only if an express exit has failed and the
                // card was added. Otherwise the result is final: the error is shown, and
                // cardAddedTF is true only when the error is empty.
                if (!(_uiState.value.failedExpressTF && error.isEmpty())) {
                    _uiState.update { current ->
                        current.copy(processingTF = false, errorMsg = error, cardAddedTF = error.isEmpty())
                    }
                    return@launch
                }

                // Failed express — register card as default pay method
                val registered = UserDataService.updateDefaultPayment(paymentMethod, "hourly_default")
                val registerData = registered.data
                // A false status copies the message into failedExpressErrorMsg, and the update
                // below also puts it into errorMsg.
                if (registerData != null && !registerData.status) {
                    _uiState.update { current ->
                        current.copy(failedExpressErrorMsg = registerData.errorMsg)
                    }
                }
                // If no register data came back, the card is counted as added with no error.
                _uiState.update { current ->
                    current.copy(
                        processingTF = false,
                        errorMsg = registerData?.errorMsg ?: "",
                        cardAddedTF = registerData?.status ?: true
                    )
                }
            }
        }
    }

    fun updateTOS(newValue: Boolean) {
        _uiState.update { it.copy(tosCheckedTF = newValue) }
    }

    /**
     * The popup interface's reset is the same as clearing the added card.
     */
    override fun resetFlag() {
        clearCardAdded()
    }

    fun clearCardAdded() {
        form.nameOnCard.setTextAndPlaceCursorAtEnd("")
        form.cardNumber.setTextAndPlaceCursorAtEnd("")
        form.cvv.setTextAndPlaceCursorAtEnd("")
        form.zipCode.setTextAndPlaceCursorAtEnd("")
        form.expirationDate.setTextAndPlaceCursorAtEnd("")
        // processingTF, failedExpressTF and tosCheckedTF are left as they are, so a failed exit
        // still keeps the terms box checked.
        _uiState.update { it.copy(errorMsg = "", cardAddedTF = false, failedExpressErrorMsg = "") }
    }

    // MARK: - PopupViewModelInterface

    override val data: StateFlow<ParkingPassHomeActivity.PopupViewModelData>
        get() = _uiState
            .map { state ->
                ParkingPassHomeActivity.PopupViewModelData(
                    processingTF = state.processingTF,
                    errorMsg = state.errorMsg,
                    formValidTF = state.formValidTF && state.tosCheckedTF,
                    cardAddedTF = state.cardAddedTF
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = ParkingPassHomeActivity.PopupViewModelData()
            )
}
