/*
 * Holds the state for a screen that adds a card or a bank account as a payment method. The init
 * block keeps inputValidTF in uiState in step with whichever form creditCardTF selects, by
 * watching that form's validity through snapshotFlow. savePayment reads the selection, the default
 * flag and monthlyTF, tokenizes the chosen form, then hands the result to UserDataService. It then
 * writes processingTF, errorMsg and paymentAddedTF back into uiState. The two update functions
 * only set flags that the rest of the code reads.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.useCases.payment.TokenizePaymentMethod
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateBankInputForm
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateCreditCardFields

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountSettingsAddPaymentViewModel(savedStateHandle: SavedStateHandle) : ViewModel()
{
    /**
     * Read once from the navigation arguments; a missing value counts as false.
     */
    private val _monthlyTF :Boolean = savedStateHandle.get<Boolean>("monthlyTF") ?: false

    private val _uiState = MutableStateFlow(value = AccountSettingsAddPaymentUIState())
    val uiState: StateFlow<AccountSettingsAddPaymentUIState> = _uiState

    private var _cardForm = CreditCardForm()
    /**
     * Since the private fields are never reassigned, these public values point to the same forms
     * that are validated and tokenized, so edits from the screen reach both.
     */
    val cardForm: CreditCardForm = _cardForm
    private var _bankForm = BankInputForm()
    val bankForm : BankInputForm = _bankForm


    init
    {
        //set monthlyTF in _uiState
        _uiState.update { prev -> prev.copy( monthlyTF = _monthlyTF)}
        // The validators are built once here and captured by the snapshotFlow block below.
        val bankFormStatus = ValidateBankInputForm( _bankForm)
        val cardFormStatus = ValidateCreditCardFields( _cardForm)

        // transformLatest cancels the previous snapshotFlow when creditCardTF changes, so only the
        // selected form drives inputValidTF; repeated values are dropped before they reach
        // uiState.
        viewModelScope.launch {
            _uiState
                .map { it.creditCardTF }
                .distinctUntilChanged()
                .transformLatest { useCard ->
                    // Update isValid field every time formState emits a change
                    emitAll( snapshotFlow {
                        // Either branch yields a state holder whose value snapshotFlow reads, so
                        // any change to the active form's validity emits again.
                        val target = if( useCard)
                        {
                            cardFormStatus.isValid()
                        }
                        else
                        {
                            bankFormStatus()
                        }
                        target.value
                    } )

                    // formState collection is canceled when useCard changes

                }
                .distinctUntilChanged()
                .collect { newValue ->

                    _uiState.update { prev ->
                        prev.copy( inputValidTF = newValue )
                    }
                }
        }
    }

    fun savePayment()
    {
        // Set before the coroutine starts, so the screen sees processing at once.
        _uiState.update { prev -> prev.copy( processingTF = true) }

        // Exactly one form is passed, and the other is null. The selection and flags are read now,
        // not when the coroutine runs.
        val tokenizePaymentMethod = TokenizePaymentMethod(
            cardForm = if( uiState.value.creditCardTF) _cardForm else null,
            bankInputForm = if( uiState.value.creditCardTF) null else  _bankForm ,
            defaultTF = uiState.value.defaultCheckedTF,
            monthlyTF = _monthlyTF,
        )

        viewModelScope.launch {

            val card = tokenizePaymentMethod()

            // A null token ends the save with a fixed error message, and the service is not
            // called. Otherwise the service's second value becomes errorMsg, and paymentAddedTF is
            // set only when that text is empty.
            if (card == null) {

                _uiState.update { prev ->
                    prev.copy(
                        processingTF = false,
                        errorMsg = "Error Saving Payment Method"
                    )
                }

                return@launch

            } else {

                //add payment via UserDataService
                val result = UserDataService.addPayment(
                    context = null,
                    card = card
                )

                //update UI State
                _uiState.update { prev ->
                    prev.copy(
                        processingTF = false,
                        errorMsg = result.second,
                        paymentAddedTF = result.second.isEmpty()
                    )
                }

            }
        }
    }

    fun updateCreditCardSelectionStatus( newStatus: Boolean)
    {
        // Changing this restarts the validity tracking in init against the other form.
        _uiState.update{ prev -> prev.copy( creditCardTF = newStatus)}
    }

    fun updateDefaultChecked( newStatus: Boolean)
    {
        _uiState.update{ prev -> prev.copy(defaultCheckedTF = newStatus)}
    }


}
