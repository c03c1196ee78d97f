/*
 * Drives the checkout step of a monthly subscription enrollment by combining the price, garage,
 * payment, plate, SMS and terms data into one CheckoutUIState flow, and then submits either a
 * guest or a member enrollment. The init block starts collectors on shared service flows and the
 * Compose state. Which collectors run depends on whether the user is logged in. Each submission
 * sets processingTF, calls MonthlySubscriptionService and ends with either errorMsg or savedTF.
 * updateSMSOptIn writes back into SubscriptionEnrollmentService.userInputFields, and the
 * snapshotFlow collector copies that value into the state.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.GuestSubscriptionEnrollment
import com.solvavan.android.iparkit.Model.MemberSubscriptionEnrollment
import com.solvavan.android.iparkit.Model.SubscriptionNewPlate
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import com.solvavan.android.iparkit.Services.NotificationService
import com.solvavan.android.iparkit.Services.PageService
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Services.CardpointeService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateLPRFields
import com.microsoft.clarity.Clarity
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All screen state is one immutable CheckoutUIState that is replaced through update, so the many
 * collectors can each copy in only their own fields without losing the others' writes.
 */
class CheckoutViewModel() : ViewModel() {
    private val _cardpointeService = CardpointeService()

    /**
     * The mutable flow stays private, and the screen gets it through the read-only StateFlow
     * below.
     */
    private val _uiState = MutableStateFlow(CheckoutUIState())
    val uiState: StateFlow<CheckoutUIState> = _uiState

    init {
        viewModelScope.launch {
            // The price the rate page fetched (and cached) answers at once, so the garage below is
            // in the state before the screen's first draw, which reads the garage's time zone.
            val price = MonthlySubscriptionService.calculatePriceGarage(rateId = SubscriptionEnrollmentService.rateID, getCachedPrice = true).data

            // The garage list must already hold the enrollment's garage id, because if no garage
            // matches, the !! throws inside this coroutine and the state is never updated.
            val garage = GarageService.garages.find { it.id == SubscriptionEnrollmentService.getGarageId() }!!

            _uiState.update {
                it.copy(
                    garage = garage,
                    calculatedPrice = price
                )
            }
        }

        viewModelScope.launch {
            // snapshotFlow turns reads of the Compose state into a flow and emits each new value,
            // so a change made through updateSMSOptIn reaches uiState this way.
            snapshotFlow { SubscriptionEnrollmentService.userInputFields.smsOptedInTF.value }.collect { smsOptedIn ->
                _uiState.update {
                    it.copy(smsOptedInTF = smsOptedIn)
                }
            }
        }

        //if user is not logged in, show the last four digits of the entered card
        if(!App.prefs.isLoggedIn){
            // Guests have no saved method, so the last four characters of the typed card are
            // shown, for example "1234567812345678" gives "5678". A number shorter than four
            // characters is shown whole.
            _uiState.update {
                it.copy(
                    last4 = SubscriptionEnrollmentService.userInputFields.newPayment.cardNumber.text.toString().takeLast(4),
                    cardTF = true
                )
            }
        }else{
            //if user is logged in, use the user's saved payment method
            viewModelScope.launch {
                // combine emits again whenever either the method list or the selected id changes.
                // first throws if no method in the list has the selected id.
                combine(UserDataService.paymentMethods, SubscriptionEnrollmentService.selectedPaymentMethodId) { paymentMethods, selectedPaymentId ->
                    paymentMethods.first { it.id == selectedPaymentId }
                }.collect {
                    val lastFour = it.last_4!!
                    // Only a type equal to "card", ignoring case, counts as a card. A null type
                    // gives false.
                    val isCard = it.type?.lowercase() == "card"
                    _uiState.update {
                        it.copy(
                            last4 = lastFour,
                            cardTF = isCard
                        )
                    }
                }
            }

            //if user is logged in, also revert to user's saved sms opt in setting in the main app
            viewModelScope.launch{
                // This collector and the snapshotFlow collector above both write smsOptedInTF, so
                // the later emission wins. The saved value is also kept as originalOptInStatus.
                NotificationService.SMSOptedIn.collect { smsOptedIn ->
                    _uiState.update{
                        it.copy(
                            smsOptedInTF = smsOptedIn,
                            originalOptInStatus = smsOptedIn
                        )
                    }
                }
            }

            //if user is logged in, observe the user's verified phone to potentially show the phone number view
            viewModelScope.launch{
                // The verified-phone flag is copied as it changes, so the state follows that flow.
                NotificationService.userVerifiedPhone.collect { userVerifiedPhone ->
                    _uiState.update{
                        it.copy(
                            phoneVerifiedTF = userVerifiedPhone
                        )
                    }
                }
            }

            //watch user's saved default plate,
            //if user is logged in, use the user's saved default plate
            val defaultPlate = LPRService.GetPlates().filter {
                // Lists with no default plate are dropped here, so the first call in the map below
                // never throws on them.
                it.any { lpr ->
                    lpr.defaultTF
                }
            }.map {
                it.first {lpr ->
                    lpr.defaultTF
                }
            }

            viewModelScope.launch {
                // This collector keeps running, so each later default-plate emission replaces
                // plate and plateState, including a value that came from the entered plate below.
                defaultPlate.collect { plate ->
                    _uiState.update {
                        it.copy(
                            plate = plate.plate,
                            plateState = plate.state
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // Only the response's data is stored as tos, and each new emission replaces it.
            PageService.tos.collect { response ->
                _uiState.update { it.copy(tos = response.data ) }
            }
        }

        //watch entered plate, use the plate details entered or the user's saved default plate if no plate has been entered
        val enteredPlate = SubscriptionEnrollmentService.userInputFields.plate
        // The entered plate is checked once, during init, and is not observed afterward. It is
        // used only when the validator passes. Otherwise the default plate, if any, stays in
        // place.
        if(ValidateLPRFields(enteredPlate).isValid().value){
            _uiState.update {
                it.copy(
                    plate = enteredPlate.plateInput.text.toString(),
                    plateState = enteredPlate.state.value
                )
            }
        }
    }

    /**
     * maps data from past subscription enrollment service into SubscriptionNewPlate object
     */
    private fun mapSubscriptionPlate(): SubscriptionNewPlate? {
        // The same validator as in init decides whether a plate is sent.
        val plateInput = SubscriptionEnrollmentService.userInputFields.plate
        val validPlateTF = ValidateLPRFields(plateInput).isValid().value

        // When the plate is invalid, the result is null, so the enrollment is sent without a
        // plate. endDateUtc is null when no rental return time was set.
        return if(validPlateTF){
            SubscriptionNewPlate(
                plate = plateInput.plateInput.text.toString(),
                state = plateInput.state.value,
                make = plateInput.make.value,
                model = plateInput.model.value,
                color = plateInput.color.value,
                endDateUtc = plateInput.rentalReturnTime.value?.format(DateTimeFormatter.ISO_INSTANT)
            )
        }else{
            null
        }
    }

    /**
     * enrolls a user into the monthly subscription for this garage in the database
     * generates CC token via CardpointeService
     */
    fun enrollGuest(){
        // processingTF goes true before any work, and every exit path below sets it back to false.
        viewModelScope.launch {
            _uiState.update { it.copy(processingTF = true) }
            val userInputs = SubscriptionEnrollmentService.userInputFields

            //generate CC token
            val cardpointeResult = _cardpointeService.generateCCToken(
                cardNumber = userInputs.newPayment.cardNumber.text.toString(),
                expirationDate = userInputs.newPayment.expirationDate.text.toString().take(2) + "/" +
                        userInputs.newPayment.expirationDate.text.toString().takeLast(2),
                cvv = userInputs.newPayment.cvv.text.toString()
            )

            //let user know if payment method didn't validate
            if(cardpointeResult.token == null || cardpointeResult.token.isEmpty()){
                // A null or empty token stops the flow before any enrollment call is made, and the
                // user gets a generic payment message.
                _uiState.update {
                    it.copy(
                        errorMsg = "Error, check your payment information and try again",
                        processingTF = false
                    )
                }
                return@launch
            }
            val email = userInputs.email.text.toString().trim()
            val name = userInputs.newPayment.nameOnCard.text.toString().trim()
            // The name is split on single spaces, and only the first two parts are used. For
            // example, "Ana Maria Lopez" gives first "Ana" and last "Maria", and "Ana  Lopez" with
            // two spaces gives last "". A single word gives an empty last name.
            val firstName = name.split(" ").firstOrNull().orEmpty()
            val lastName = name.split(" ").getOrElse(1) { "" }
            val postalCode = userInputs.newPayment.zipCode.text.toString().trim()
            val password = userInputs.password.text.toString()
            // Phone and country code come from the service's phoneData, not from userInputFields.
            val phoneNumber = SubscriptionEnrollmentService.phoneData.phoneNumber.trim()
            val countryCode = SubscriptionEnrollmentService.phoneData.countryCode.trim()
            val rateID = SubscriptionEnrollmentService.rateID
            val plate = mapSubscriptionPlate()
            val smsOptInTF = userInputs.smsOptedInTF.value

            val result = MonthlySubscriptionService.enrollGuest(
                data = GuestSubscriptionEnrollment(
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    zip = postalCode,
                    password = password,
                    phone = phoneNumber,
                    countryCode = countryCode,
                    rateID = rateID,
                    paymentToken = cardpointeResult.token,
                    plate = plate,
                    smsOptedInTF = smsOptInTF
                )
            )
            // On failure, the service's own errorMsg is shown, and nothing else in the state
            // changes.
            if(!result.successTf){
                _uiState.update { it.copy(errorMsg = result.errorMsg, processingTF = false) }
                return@launch
            }

            // The Clarity events are sent only after a successful enrollment. A guest counts as
            // both a purchase and a sign-up.
            Clarity.sendCustomEvent("Purchase")
            Clarity.sendCustomEvent("Sign Up")

            // savedTF tells the screen that enrollment finished.
            _uiState.update { it.copy(savedTF = true, processingTF = false) }
        }
    }

    /**
     * enrolls currently logged in member into the monthly subscription for this garage in the database
     */
    fun enrollMember() {
        viewModelScope.launch {
            _uiState.update { it.copy(processingTF = true) }
            val rateID = SubscriptionEnrollmentService.rateID
            // A payment method must be selected before this runs, or the !! throws.
            val paymentID = SubscriptionEnrollmentService.selectedPaymentMethodId.value!!
            val plate = mapSubscriptionPlate()
            // When the saved preference App.prefs.smsOptedInTF is already true, optIntoSMSTF is
            // sent as false. Otherwise the checkbox value is sent.
            val smsOptInTF =
                if(App.prefs.smsOptedInTF) false
                else SubscriptionEnrollmentService.userInputFields.smsOptedInTF.value
            val result = MonthlySubscriptionService.enrollMember(
                data = MemberSubscriptionEnrollment(
                    rateID = rateID,
                    paymentID = paymentID,
                    plate = plate,
                    optIntoSMSTF = smsOptInTF
                )
            )

            //store errorMSG if operation was not successful
            if(!result.successTf){
                _uiState.update { it.copy(errorMsg = result.errorMsg, processingTF = false) }
                return@launch
            }

            // Members only log a purchase, because they already have an account.
            Clarity.sendCustomEvent("Purchase")
            _uiState.update { it.copy(savedTF = true, processingTF = false) }
        }
    }

    /**
     * updates the user's sms opt-in selection
     */
    fun updateSMSOptIn(optInTF: Boolean){
        // This only writes the shared field. The snapshotFlow collector in init then copies the
        // value into uiState.
        SubscriptionEnrollmentService.userInputFields.smsOptedInTF.value = optInTF
    }
}
