package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.useCases.payment.TokenizePaymentMethod
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateBankInputForm
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateCreditCardFields

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds both payment forms and turns their validity and the save progress into one UI state. On
 * save, only the form chosen by cardTF is passed to tokenizing; the other argument is null.
 */
class MemberNewPaymentViewModel: ViewModel() {
    //MARK: VARS AND VALS MANAGING THE PAYMENT FORMS (STATE)
    //============
    //The validity flags are snapshotFlows, so they are re-evaluated whenever the form fields they read change.
    val creditCardForm = CreditCardForm()
    val bankForm = BankInputForm()
    /**
     * snapshotFlow reruns the validator whenever Compose state it reads changes, and emits only
     * when the result differs from the last one.
     */
    private val cardValidTF: Flow<Boolean> = snapshotFlow { ValidateCreditCardFields(creditCardForm).isValid().value }
    private val bankValidTF: Flow<Boolean> = snapshotFlow{ ValidateBankInputForm(bankForm).invoke().value }
    /**
     * Stays true once set, because nothing in this class sets it back to false.
     */
    private val paymentSavedTF: MutableStateFlow<Boolean> = MutableStateFlow(false)           //Signifies whether payment was successfully stored
    private val processingTF: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val paymentErrorMsg: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * True when the credit card form is used for the new payment method, false when the bank form is used.
     */
    val cardTF: MutableState<Boolean> = mutableStateOf(true)
    /**
     * combine waits until all five flows have emitted once, so subscribers see the default
     * MemberNewPaymentUIState until then. WhileSubscribed(5000) keeps the upstream running five
     * seconds after the last collector leaves, so a quick configuration change does not restart
     * it.
     */
    val uiState: StateFlow<MemberNewPaymentUIState> =
        combine(cardValidTF,bankValidTF,paymentSavedTF,processingTF,paymentErrorMsg) { cardValid,bankValid,paymentSaved,processing,errorMessage ->
            MemberNewPaymentUIState(
                cardValidTF = cardValid,
                bankValidTF = bankValid,
                paymentSavedTF = paymentSaved,
                paymentErrorMsg = errorMessage,
                processingTF = processing
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = MemberNewPaymentUIState()
        )
    //============
    //MARK: NETWORKING CALLS
    //============
    /**
     * Sets the @processing flag, tokenizes the payment method and adds it. If successful we set the @cardSaved flag true and
     * reset the @processing flag. If not, this is an error case and the @paymentErrorMsg is set. In both cases the
     * @processing flag is brought back to false.
     */
    fun savePayment() {
        //1. Indicate that we have started the card saving process
        processingTF.value = true
        paymentErrorMsg.value = ""
        //2. Run the API call in a coroutine
        viewModelScope.launch {
            //3. Tokenize the payment method details and add the payment method
            val newCard = TokenizePaymentMethod(if(cardTF.value) creditCardForm else null,if(!cardTF.value) bankForm else null, defaultTF = false, monthlyTF = false).invoke()
            // A null result means tokenizing failed, so processing is cleared to let the user try
            // again.
            if(newCard == null){
                paymentErrorMsg.value = "Error verifying your card"
                processingTF.value = false
                return@launch
            }
            val addPaymentResult = UserDataService.addPayment(null, newCard)
            // A non-blank second element of the pair marks failure, and its text is shown to the
            // user as it is.
            if(addPaymentResult.second.isNotBlank()){
                paymentErrorMsg.value = addPaymentResult.second
                processingTF.value = false
                return@launch
            }
            //4. If result is successful update UI flags that the payment card has successfully been saved and stop the loading
            processingTF.value = false
            // This is reached only after the method was both tokenized and added.
            paymentSavedTF.value = true
            //5. Now update the SubService which payment card to work with when we are READY to subscribe
            SubscriptionEnrollmentService.setPaymentId(addPaymentResult.first.id)
        }
    }
    //============
}
