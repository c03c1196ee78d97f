/*
 * Backs a popup where the user picks a default payment card. It combines the payment-method and
 * express-pass flows from UserDataService and ExpressPassService with popup-owned state into
 * ready-to-render UI states: uiState for hourly use and subscriptionUIState for autobill.
 * Selection changes and errors are written into _localUIState. saveDefault sends the chosen card
 * through updateDefaultPayment in viewModelScope and records the result as cardSavedTF. The data
 * property passes that flag on as changeTF until resetFlag clears it.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.useCases.payment.GetNewCardStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpdateDefaultPaymentPopupViewModel: ViewModel(),
    ParkingPassHomeActivity.PopupViewModelInterface {
    data class UpdatePaymentUIState(val paymentMethods: List<SelectablePaymentListItem> = listOf(),
                                    val processingTF: Boolean = false,
                                    val errorMsg: String = "",
                                    val cardSavedTF: Boolean = false,
                                    val failedExpressTF: Boolean = false,
                                    val selectedCard: SelectablePaymentListItem? = null)

    /**
     * Holds only what the popup itself changes; the card list and the failed-exit flag are rebuilt
     * from the services on every emission.
     */
    data class LocalUIState(val processingTF: Boolean = false,
                            val errorMsg: String = "",
                            val cardSavedTF: Boolean = false,
                            val selectedCard: SelectablePaymentListItem? = null)

    /**
     * Both uiState and subscriptionUIState read this one flow, so a selection or error set here
     * appears in both.
     */
    private val _localUIState = MutableStateFlow(LocalUIState())

    val uiState: StateFlow<UpdatePaymentUIState?> = combine(
        UserDataService.paymentMethods,
        ExpressPassService.currentExpressPass,
        _localUIState
    ) { paymentMethods, expressPass, localState ->
        val paymentMethods = paymentMethods.filter {
            //exclude bank payment methods
            it.type?.lowercase() != "bank"
        }.map {
            SelectablePaymentListItem(last4 = it.last_4 ?: "",
                paymentType = it.paymentType,
                paymentID = it.id,
                defaultTF = it.status == "hourly_default" || it.status == "default")
        }
        UpdatePaymentUIState(paymentMethods = paymentMethods,
            processingTF = localState.processingTF,
            errorMsg = localState.errorMsg,
            cardSavedTF = localState.cardSavedTF,
            failedExpressTF = (expressPass?.failedExit != null),
            selectedCard = localState.selectedCard)
    }.map { uiState ->
        var selectedCard = uiState.selectedCard
        // An explicit user choice always wins; only when none exists is a card preselected.
        if (selectedCard == null) {
            // Example with list [A default, B]: with a failed express exit and no error, B (the
            // first non-default) is preselected; with a failed exit and an error already shown,
            // nothing is; with no failed exit, A is.
            selectedCard =
                if (uiState.failedExpressTF && uiState.errorMsg.isNotBlank()) null
                else if (uiState.failedExpressTF) uiState.paymentMethods.firstOrNull { ! it.defaultTF }
                else uiState.paymentMethods.firstOrNull { it.defaultTF }
        }
        uiState.copy(selectedCard = selectedCard)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Like uiState, but bank methods are kept, "autobill_default" or "default" marks the default,
     * and failedExpressTF is always false, so the preselection is simply the default card.
     */
    val subscriptionUIState: StateFlow<UpdatePaymentUIState?> = combine(
        UserDataService.paymentMethods,
        _localUIState
    ) { paymentMethods, localState ->
        val paymentMethods = paymentMethods.map {
            SelectablePaymentListItem(last4 = it.last_4 ?: "",
                paymentType = it.paymentType,
                paymentID = it.id,
                defaultTF = it.status == "autobill_default" || it.status == "default")
        }
        UpdatePaymentUIState(paymentMethods = paymentMethods,
            processingTF = localState.processingTF,
            errorMsg = localState.errorMsg,
            cardSavedTF = localState.cardSavedTF,
            failedExpressTF = false,
            selectedCard = localState.selectedCard)
    }.map { uiState ->
        var selectedCard = uiState.selectedCard
        if (selectedCard == null) {
            selectedCard = uiState.paymentMethods.firstOrNull { it.defaultTF }
        }
        uiState.copy(selectedCard = selectedCard)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Built from uiState only, with showScreenTF fixed to true. Each read of this getter builds a
     * new flow through stateIn.
     */
    override val data: StateFlow<ParkingPassHomeActivity.PopupViewModelData>
        get() = uiState.filterNotNull().map {
            ParkingPassHomeActivity.PopupViewModelData(processingTF = it.processingTF,
                errorMsg = it.errorMsg,
                showScreenTF = true,
                changeTF = it.cardSavedTF)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ParkingPassHomeActivity.PopupViewModelData())

    /**
     * Also drops selectedCard, so the next emission preselects again from the current default.
     */
    private fun clearCardSaved() {
        _localUIState.update {
            it.copy(cardSavedTF = false, selectedCard = null)
        }
    }

    override fun resetFlag() {
        clearCardSaved()
    }

    /**
     * Both the selection and the default are read from uiState.value. They are compared with
     * data-class equality, so an unchanged choice (or both null) reports success without any
     * service call.
     */
    fun saveDefault(fromSubscriptionTF: Boolean) {
        val newSelection = uiState.value?.selectedCard
        val defaultCard = uiState.value?.paymentMethods?.firstOrNull { it.defaultTF }
        //nothing to save - show success
        if (newSelection == defaultCard) {
            _localUIState.update {
                it.copy(cardSavedTF = true)
            }
            return
        }

        _localUIState.update {
            it.copy(processingTF = true)
        }
        val payment = PaymentMethod(uiState.value?.selectedCard?.paymentID ?: "0")
        viewModelScope.launch {
            // GetNewCardStatus works out which status the card should get, using the card id and
            // whether the save comes from the subscription flow.
            val newCardStatus = GetNewCardStatus(uiState.value?.selectedCard?.paymentID ?: "0", fromSubscriptionTF)()
            val response = UserDataService.updateDefaultPayment(payment, newCardStatus)
            val liveRecharge = response.data
            val errorMessage = response.errorMsg
            val status = response.successTf

            // Processing is turned off before either result branch runs, so the spinner stops
            // whatever the outcome.
            _localUIState.update {
                it.copy(processingTF = false)
            }
            // A non-null data payload takes precedence, and its errorMsg and status decide the
            // outcome. Otherwise the response's own errorMsg and successTf are used.
            if (liveRecharge != null) {
                _localUIState.update {
                    it.copy(errorMsg = liveRecharge.errorMsg, cardSavedTF = liveRecharge.status)
                }
            } else {
                _localUIState.update {
                    it.copy(errorMsg = errorMessage, cardSavedTF = status)
                }
            }
        }
    }

    /**
     * Sets only the message. The selection is untouched, but in uiState a non-blank error stops a
     * failed-exit preselection.
     */
    fun setError(msg: String) {
        _localUIState.update {
            it.copy(errorMsg = msg)
        }
    }

    /**
     * Stores the tapped item as the explicit selection, overriding any preselection in both UI
     * states until clearCardSaved runs.
     */
    fun updateNewSelection(item: SelectablePaymentListItem) {
        _localUIState.update {
            it.copy(selectedCard = item)
        }
    }
}
