/*
 * Runs a one-time card payment screen. It merges the current subscription information, the card
 * form's validity, the terms text, the user's plates and local progress flags into one nullable UI
 * state. makeOneTimePayment and resetCardForm change only the form fields and the local flags, and
 * those changes reach the UI through snapshotFlow and _localUIState. The combined state stays null
 * until every source has emitted, and it is kept for five seconds after the last collector stops.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutUIState
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import com.solvavan.android.iparkit.Services.PageService
import com.solvavan.android.iparkit.Utilities.useCases.payment.TokenizePaymentMethod
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateCreditCardFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

class OneTimePaymentViewModel() : ViewModel(){
    /**
     * The same form is read by the validity snapshot and the last4 getter, sent for tokenizing,
     * and cleared by resetCardForm.
     */
    val form = CreditCardForm()

    /**
     * Holds the processing, error and completion flags, which only this class writes.
     */
    private val _localUIState = MutableStateFlow(LocalUIState())

    /**
     * combine re-emits when any source changes, but the checkout object's getters read their
     * captured values at each access, so last4 reads the live form text rather than a copy.
     */
    val uiState = combine(
        MonthlySubscriptionService.information,
        snapshotFlow{ ValidateCreditCardFields(form).isValid().value },
        // Seed with empty terms so the combined state is produced before the terms load
        PageService.tos.onStart { emit(ApiResponse(data = "" to "")) },
        LPRService.GetPlates(),
        _localUIState
    ) { subscription, cardValidTF, response, plates, s ->
        OneTimePaymentUIState(
            cardValidTF = cardValidTF,
            onComplete = s.onComplete,
            checkoutUIState = object : SubscriptionCheckoutUIState{
                // Needs non-null subscription information when read. It copies the garage's fields
                // onto an empty Garages, mapping address to address1 and timeZone to timezone.
                override val garage: Garages
                    get() {
                        return Garages.createEmpty().copy(
                            name = subscription!!.garage.name,
                            address1 = subscription!!.garage.address,
                            city = subscription!!.garage.city,
                            state = subscription!!.garage.state,
                            zip = subscription!!.garage.zip,
                            timezone = subscription!!.garage.timeZone
                        )
                    }

                override val tos
                    get() = response.data

                // Takes the first plate flagged defaultTF and gives null if none is flagged;
                // plateState below uses the same rule.
                override val plate: String?
                    get() = plates.find{ it.defaultTF }?.plate

                override val errorMsg: String
                    get() = s.errorMsg

                // Takes the raw text, so "4242 4242 4242 4242" gives "4242", and input shorter
                // than four characters is returned whole.
                override val last4: String
                    get() = form.cardNumber.text.toString().takeLast(4)

                // These flags are fixed for this flow: a card is always shown, and the user is
                // reported as not logged in, not phone-verified and not opted in.
                override val cardTF: Boolean
                    get() = true

                override val loggedInTF: Boolean
                    get() = false

                override val originalOptInStatus: Boolean
                    get() = false

                override val phoneVerifiedTF: Boolean
                    get() = false

                override val smsOptedInTF: Boolean
                    get() = false

                override val processingTF: Boolean
                    get() = s.processingTF

                override val plateState: String?
                    get() = plates.find{ it.defaultTF }?.state

                // Built fresh on each read with the current time. For a baseCost of 45.0 it gives
                // (now, 45.0, 0.0, 45.0), and with no subscription both amounts are 0.0.
                override val calculatedPrice: SubscriptionCalculatedPrice
                    get() = SubscriptionCalculatedPrice(
                        ZonedDateTime.now(),
                        subscription?.baseCost ?: 0.0,
                        0.0,
                        subscription?.baseCost ?: 0.0
                    )
            }
        )
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    data class LocalUIState(
        val processingTF: Boolean = false,
        val errorMsg: String = "",
        val onComplete: Boolean = false
    )

    data class OneTimePaymentUIState(
        val cardValidTF: Boolean = false,
        val onComplete: Boolean = false,
        val checkoutUIState: SubscriptionCheckoutUIState
    )

    /**
     * processingTF is set before the coroutine starts so the UI shows progress at once, and each
     * exit path below clears it.
     */
    fun makeOneTimePayment(){
        _localUIState.update {
            it.copy(
                processingTF = true
            )
        }

        viewModelScope.launch {
            val newCard = TokenizePaymentMethod(
                form,
                null,
                false,
                false
            )()

            // A null token means tokenizing failed, so the service is never called.
            if(newCard == null) {
                _localUIState.update {
                    it.copy(
                        processingTF = false,
                        errorMsg = "Error tokenizing card. Please try again"
                    )
                }
                return@launch
            }


            val response = MonthlySubscriptionService.oneTimePayment(newCard)
            // Only NetworkResult.Error counts as failure, and any other result is treated as
            // success and sets onComplete.
            if(response is NetworkResult.Error) {
                _localUIState.update {
                    it.copy(
                        processingTF = false,
                        errorMsg = response.msg
                    )
                }
                return@launch
            }

            _localUIState.update {
                it.copy(
                    processingTF = false,
                    onComplete = true
                )
            }
        }
    }

    /**
     * Clears all five card fields, which also updates validity through the snapshotFlow. It resets
     * the error message but leaves processingTF and onComplete as they are.
     */
    fun resetCardForm(){
        form.cardNumber.clearText()
        form.nameOnCard.clearText()
        form.cvv.clearText()
        form.expirationDate.clearText()
        form.zipCode.clearText()


        _localUIState.update {
            it.copy(errorMsg = "")
        }
    }
}
