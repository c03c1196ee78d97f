/*
 * Builds the state for choosing a default payment method by combining the shared payment-method
 * list from UserDataService with state owned by this screen: the progress flag, the error text and
 * the user's pick. The monthlyTF flag is read once from the saved state and decides which card
 * status counts as default. updateSelectedDefault records a pick; updateDefault then sends it to
 * UserDataService and writes the response back into local state, which makes uiState emit again.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.useCases.payment.GetNewCardStatus

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class AccountSettingsUpdatePaymentViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Holds only values this screen owns; each update re-runs the combine below.
     */
    data class LocalUIState(
        val processingTF: Boolean = false,
        val errorMsg: String = "",
        val selectedDefault: SelectablePaymentListItem? = null,
    )

    /**
     * A missing key means hourly mode, fixed for the ViewModel's lifetime.
     */
    private val _monthlyTF = savedStateHandle.get<Boolean>("monthlyTF") ?: false

    private val _localUIState = MutableStateFlow(LocalUIState())

    /**
     * Null until both flows have emitted; the upstream stays collected for five seconds after the
     * last subscriber leaves.
     */
    val uiState: StateFlow<AccountSettingsUpdatePaymentUIState?> =
        combine(
            UserDataService.paymentMethods,
            _localUIState,
        ) { paymentMethodList, localUIState ->

            // UserDataService has all related data except for stateful UI properties
            // so prepare the list to display
            val pmList = paymentMethodList.map { pmMethod ->
                SelectablePaymentListItem(
                    last4 = pmMethod.last_4 ?: "",
                    paymentType = pmMethod.paymentType,
                    paymentID = pmMethod.id,
                    defaultTF = (pmMethod.status == "default" || pmMethod.status == (if (_monthlyTF) "autobill_default" else "hourly_default")),
                )

            }
            // The user's pick wins; otherwise the first method whose status counts as default, or
            // null if none does. With monthlyTF false, a card with status "hourly_default" or
            // "default" qualifies, but one with "autobill_default" does not.
            val selectedDefault = localUIState.selectedDefault ?: paymentMethodList.firstOrNull { pmMethod ->
                pmMethod.status == "default" || pmMethod.status == (if (_monthlyTF) "autobill_default" else "hourly_default")
            }?.let { pmMethod ->
                SelectablePaymentListItem(
                    last4 = pmMethod.last_4 ?: "",
                    paymentType = pmMethod.paymentType,
                    paymentID = pmMethod.id,
                    defaultTF = true,
                )
            }

            // now bring the stateless data together with the local UI state
            AccountSettingsUpdatePaymentUIState(
                paymentMethods = pmList,
                processingTF = localUIState.processingTF,
                monthlyTF = _monthlyTF,
                selectedDefault =  selectedDefault,
                errorMsg = localUIState.errorMsg
            )
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                null
            )

    fun updateDefault() {
        viewModelScope.launch {
            // Set before the suspending request so the UI can show progress while it runs.
            _localUIState.update {
                it.copy(
                    processingTF = true
                )
            }
            // Requires that uiState has emitted and holds a selected default; if either is null,
            // this line throws.
            val selectedPayment = uiState.value!!.selectedDefault!!.paymentID
            val paymentMethod = PaymentMethod(selectedPayment)
            // The use case is invoked below as a function to produce the status sent along with
            // the chosen method.
            val newCardStatus = GetNewCardStatus(selectedPayment, _monthlyTF)
            val response =
                UserDataService.updateDefaultPayment(paymentMethod, newCardStatus())

            // On success, the local pick is cleared so the selection falls back to whichever
            // method the service list marks as default; on failure, the pick is kept. The error
            // text is always replaced by the response's.
            _localUIState.update {
                it.copy(
                    processingTF = false,
                    errorMsg = response.errorMsg,
                    selectedDefault = if (response.successTf) null else it.selectedDefault,
                )
            }
        }
    }

    /**
     * Changes only local state; nothing is sent until updateDefault runs.
     */
    fun updateSelectedDefault(newItem: SelectablePaymentListItem) {
        _localUIState.update {
            it.copy(selectedDefault = newItem)
        }
    }


}
