package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.useCases.payment.TokenizePaymentMethod
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateBankInputForm
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateCreditCardFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddPaymentPopupSubscriptionViewModel: ViewModel(), ParkingPassHomeActivity.PopupViewModelInterface {

    private var _ccForm = CreditCardForm()
    private var _bankForm = BankInputForm()

    private val _uiState = MutableStateFlow(AddPaymentPopupSubscriptionUIState())
    private val _formsVersion = MutableStateFlow(0)

    val ccForm: CreditCardForm get() = _ccForm
    val bankForm: BankInputForm get() = _bankForm

    /**
     * Submit is enabled only when the input is valid and the TOS box is checked;
     * WhileSubscribed(5_000) keeps the mapping alive for 5 seconds after the last collector
     * leaves.
     */
    override val data: StateFlow<ParkingPassHomeActivity.PopupViewModelData>
        get() = _uiState
            .map { uiState ->
                ParkingPassHomeActivity.PopupViewModelData(
                    uiState.processingTF,
                    uiState.errorMsg,
                    uiState.inputValidTF && uiState.tosCheckedTF,
                    uiState.paymentAddedTF
                )
            }
            .stateIn(
                scope = viewModelScope,
                initialValue = ParkingPassHomeActivity.PopupViewModelData(),
                started = SharingStarted.WhileSubscribed(5_000),
            )

    // Public State used to control / manage this view model
    val uiState: StateFlow<AddPaymentPopupSubscriptionUIState> = _uiState

    init {
        // Populates the inputValidTF State variable
        viewModelScope.launch {
            _uiState.map { it.creditCardTF } // Map the flow to the creditCardTF boolean
                .distinctUntilChanged()     // Only Care about changes of the boolean value, not the entire object
                .combine(_formsVersion) { creditCardTF, _ -> creditCardTF }
                .flatMapLatest { creditCardTF ->  // flatMapLatest basically collects from the snapshotFlow of the selected payment type
                    // Create use case with the forms currently associated to this viewModel
                    val validateBankInputForm = ValidateBankInputForm(_bankForm)
                    val validateCreditCardForm = ValidateCreditCardFields(_ccForm)
                    snapshotFlow {
                        // snapshotFlow re-runs this block whenever Compose state read inside it
                        // changes, so only the selected form's validity is observed; flatMapLatest
                        // drops the old form's flow when creditCardTF flips.
                        if (creditCardTF) validateCreditCardForm.isValid().value else validateBankInputForm().value
                    }
                }
                .distinctUntilChanged()
                .collect { isValid ->
                    _uiState.update { it.copy(inputValidTF = isValid) }
                }
        }
    }

    /**
     * processingTF is set before launching so the UI shows busy before any network work starts.
     */
    fun addPaymentMethod() {
        // Update UI to reflect we're processing
        _uiState.update { it.copy(
            processingTF = true
        ) }

        // Construct the payment object from the current fields filled in the app
        val tokenizePM = TokenizePaymentMethod(
            if (_uiState.value.creditCardTF) _ccForm else null,
            if (_uiState.value.creditCardTF) null else _bankForm,
            true,
            true
        )

        viewModelScope.launch {
            // Send it to gateway and get token
            val paymentMethod = tokenizePM() ?: run {
                // A null token ends the attempt here: processing is cleared, an error is shown,
                // and the server is never called.
                _uiState.update { it.copy(
                    processingTF = false,
                    errorMsg = "Error Saving Payment Method"
                ) }
                return@launch
            }

            // Send token to the server, to be saved in DB
            val response = UserDataService.addPayment(
                null,
                paymentMethod
            )

            // Update State with response from the server
            _uiState.update { it.copy(
                processingTF = false,
                errorMsg = response.second,
                paymentAddedTF = response.second.isEmpty()
            ) }
        }
    }

    // Resets state of TOS Check & Form Fields
    fun clearForms() {
        _ccForm = CreditCardForm()
        _bankForm = BankInputForm()
        _formsVersion.update { it + 1 }

        _uiState.update { it.copy(
            tosCheckedTF = false
        ) }
    }

    // Resets the credit card selection
    fun clearPaymentAdded() {
        // Setting creditCardTF to true selects the card form; paymentAddedTF is cleared.
        _uiState.update { it.copy(
            creditCardTF = true,
            paymentAddedTF = false
        ) }
    }

    override fun resetFlag() {
        // Clears the selection first, then the forms and the TOS check.
        clearPaymentAdded()
        clearForms()
    }

    fun setCreditCardTF(status: Boolean) {
        _uiState.value = _uiState.value.copy(
            creditCardTF = status
        )
    }

    fun updateTOS(newStatus: Boolean) {
        _uiState.update { it.copy(
            tosCheckedTF = newStatus
        ) }
    }
}
