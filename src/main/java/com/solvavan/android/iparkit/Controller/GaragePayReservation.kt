package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.clarity.Clarity
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.input.CheckoutSlider
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.GuestPlateInfo
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.CardpointeService
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.CardpointeUtils
import com.solvavan.android.iparkit.Utilities.GPAY_ENVIRONMENT
import com.solvavan.android.iparkit.databinding.ActivityGaragePayReservationBinding
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.IParkItAndroidTheme

/**
 * Pay and book a one-time pass for the garage and times chosen on the garage screen.
 * A member pays with a saved card from the payment drop down (or Google Pay) and books through
 * ReservationService.bookReservation, or bookEvent for an event; a guest pays with the card
 * tokenized on GuestPayment, or with Google Pay, and books through guestReservation with a
 * reCAPTCHA token. A booking that goes through opens the pass screen.
 */
class GaragePayReservation : GooglePayBaseActivity() {

    lateinit var binding: ActivityGaragePayReservationBinding

    /**
     * The garage as OneTimePassInfo sent it: latitude carries the final price to pay.
     */
    lateinit var garage: Garages
    var garageId = ""
    var selectedStartDateTime: Date = ReservationService.arrivalDT
    var selectedEndDateTime: Date = ReservationService.exitDT
    var payPrice = ""
    var acceptedPromo = ""
    var lp = ""
    var plateInfo: GuestPlateInfo? = null

    /**
     * The saved card to charge, set from the payment drop down.
     */
    var cardId = ""
    var isPaymentDoneLoading = false
    val localUIState = LocalUIState()

    /**
     * Whether checkout may go ahead; read by the checkout slider, so changes redraw it.
     */
    val continueEnabledTF = mutableStateOf(false)
    private var googlePayReadyTF = false

    private var guestTF = false
    private var gPayTF = false
    private var guestEmail = ""
    private var guestToken = ""
    private var guestLast4 = ""
    private var guestZip = ""
    private var guestFirstName = ""
    private var guestLastName = ""

    private val paymentsClient: PaymentsClient by lazy {
        Wallet.getPaymentsClient(
            this,
            Wallet.WalletOptions.Builder()
                .setEnvironment(GPAY_ENVIRONMENT)
                .build()
        )
    }
    private val cardpointeService: CardpointeService by lazy {
        CardpointeService()
    }

    /**
     * Compose state of the screen: processingTF dims and locks it while a booking runs, errorMsg
     * is shown above the checkout slider.
     */
    class LocalUIState {
        val processingTF = mutableStateOf(false)
        val errorMsg = mutableStateOf("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGaragePayReservationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        garage = intent.getParcelableExtra("garageReservationGarageSelected")!!
        garageId = garage.id
        payPrice = garage.latitude
        acceptedPromo = intent.getStringExtra("promoGuestExtra") ?: ""
        plateInfo = intent.getParcelableExtra("extra_guest_plate_info")
        selectedStartDateTime = ReservationService.arrivalDT
        selectedEndDateTime = ReservationService.exitDT

        guestTF = !App.prefs.isLoggedIn
        gPayTF = intent.getBooleanExtra("gPayTF", false)
        guestEmail = intent.getStringExtra("gueste") ?: ""
        guestToken = intent.getStringExtra("guestToken") ?: ""
        guestLast4 = intent.getStringExtra("guestLast4") ?: ""
        guestZip = intent.getStringExtra("guestZip") ?: ""
        guestFirstName = intent.getStringExtra("guestFirstName") ?: ""
        guestLastName = intent.getStringExtra("guestLastName") ?: ""

        showReservation()

        binding.backButton.setOnClickListener { finish() }
        binding.gPayBtn.root.setOnClickListener { requestGooglePay() }
        showGooglePay()

        binding.checkoutSlider.setContent {
            IParkItAndroidTheme {
                Column {
                    if (localUIState.errorMsg.value.isNotEmpty()) {
                        ErrorMessage(
                            modifier = Modifier.padding(bottom = 12.dp),
                            errorMsg = localUIState.errorMsg.value
                        )
                    }
                    CheckoutSlider(
                        isProcessing = localUIState.processingTF.value,
                        isDisabled = !continueEnabledTF.value,
                        onComplete = { onCheckoutConfirmed() }
                    )
                }
            }
        }

        lifecycleScope.launch {
            GaragePayProcessingObserver(this@GaragePayReservation).observe()
        }

        // The spinner shows while a member's plate and payment methods load.
        if (guestTF) {
            lp = plateInfo?.plate ?: ""
            binding.garagePayLicence.text = lp
            binding.paySpinner.visibility = View.GONE
            enableContinue(true)
        } else {
            lifecycleScope.launch {
                val plates = LPRService.getPlatesStatic()
                lp = (plates.firstOrNull { it.defaultTF } ?: plates.firstOrNull())?.plate ?: ""
                binding.garagePayLicence.text = lp
                loadPaymentMethods()
                binding.paySpinner.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the garage, the times, the price and how the guest pays.
     */
    private fun showReservation() {
        val dateFormat = SimpleDateFormat("EEE, MMM d, h:mm a", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone(garage.timezone)
        binding.garagePayGarageName.text = garage.name
        binding.garagePayGarageAddress.text = garage.address1
        binding.garagePayArrivalDate.customText.text = dateFormat.format(selectedStartDateTime)
        binding.garagePayExitDate.customText.text = dateFormat.format(selectedEndDateTime)
        binding.garagePayParkingLegth.text =
            "${dateFormat.format(selectedStartDateTime)} - ${dateFormat.format(selectedEndDateTime)}"
        binding.garagePayPriceTotalTxt.text = "$$payPrice"
        binding.garagePayGPPrice.text = "$$payPrice"
        binding.garagePayStartPicker.root.visibility = View.GONE
        binding.garagePayEndPicker.root.visibility = View.GONE
        binding.creditPopUpGaragePay.visibility = View.GONE

        if (guestTF) {
            binding.garagePayLicesneOrEmail.text = guestEmail
            binding.paymentDropDown.root.visibility = View.GONE
            binding.garagePayCardNum.visibility = View.VISIBLE
            binding.garagePayCardNum.text =
                if (gPayTF) "Google Pay" else getString(R.string.card_last4, guestLast4)
        } else {
            binding.garagePayCardNum.visibility = View.GONE
        }
    }

    /**
     * The Google Pay button is offered to a member when Google Pay is ready; a guest who chose
     * Google Pay goes to it from the checkout slider instead.
     */
    private fun showGooglePay() {
        binding.gPayBtn.root.visibility =
            if (googlePayReadyTF && !guestTF) View.VISIBLE else View.GONE
    }

    fun enableContinue(enabled: Boolean) {
        continueEnabledTF.value = enabled
    }

    /**
     * Shows the progress spinner and marks the screen as processing while a booking runs.
     */
    fun enableSpinner(show: Boolean) {
        binding.paySpinner.visibility = if (show) View.VISIBLE else View.GONE
        localUIState.processingTF.value = show
    }

    /**
     * Runs when the checkout slider reaches its end.
     */
    fun onCheckoutConfirmed() {
        localUIState.errorMsg.value = ""
        if (guestTF && gPayTF) {
            requestGooglePay()
            return
        }
        enableSpinner(true)
        if (guestTF) {
            // The helper hands its arguments on to guestReservation in that call's order:
            // payment token, email, applepayTF, zip, first name, last name.
            lifecycleScope.launch {
                GaragePayBookReservation(
                    this@GaragePayReservation, guestToken, guestEmail, false,
                    guestZip, guestFirstName, guestLastName
                ).book()
            }
        } else if (garage.event_instance_id != "") {
            ReservationService.bookEvent(
                this, selectedStartDateTime, selectedEndDateTime, garageId, payPrice, "VAR",
                acceptedPromo, cardId, false, garage.event_instance_id
            ) { isSuccess, reservation ->
                onBookingResult(isSuccess, reservation, if (isSuccess) "" else "Could not make reservation at this time")
            }
        } else {
            ReservationService.bookReservation(
                this, selectedStartDateTime, selectedEndDateTime, garageId, payPrice, "VAR",
                acceptedPromo, cardId, false, garage.timezone, lp, binding.root
            ) { isSuccess, reservation, errorMsg ->
                onBookingResult(isSuccess, reservation, errorMsg)
            }
        }
    }

    /**
     * Opens the Google Pay sheet for the price to pay; the card chosen comes back through
     * onGoogleCardSuccess.
     */
    private fun requestGooglePay() {
        val request = PaymentDataRequest.fromJson(CardpointeUtils().createPaymentDataRequest(payPrice).toString())
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this, 1)
    }

    override fun onGoogleCardSuccess(paymentData: PaymentData) {
        enableSpinner(true)
        cardpointeService.generateGoogleToken(getGoogleToken(paymentData)) { token ->
            onGoogleTokenReceived(paymentData, token)
        }
    }

    /**
     * Books with the token made from the Google Pay card: a guest through the reCAPTCHA guest
     * booking, a member as a payment token with the card holder's names and zip.
     */
    private fun onGoogleTokenReceived(paymentData: PaymentData, token: String?) {
        if (token.isNullOrEmpty()) {
            localUIState.errorMsg.value = "Error processing Google Pay"
            enableSpinner(false)
            return
        }
        if (guestTF) {
            // Arguments in guestReservation's order: payment token, email, zip, first and last
            // name.
            lifecycleScope.launch {
                GaragePayBookGooglePayReservation(
                    this@GaragePayReservation, token, guestEmail, getZip(paymentData),
                    getFirstName(paymentData), getLastName(paymentData)
                ).book()
            }
        } else {
            ReservationService.bookReservation(
                this, selectedStartDateTime, selectedEndDateTime, garageId, payPrice, "VAR",
                acceptedPromo, token, true, garage.timezone, lp, binding.root,
                getZip(paymentData), getFirstName(paymentData), getLastName(paymentData)
            ) { isSuccess, reservation, errorMsg ->
                onBookingResult(isSuccess, reservation, errorMsg)
            }
        }
    }

    override fun onGoogleCardFailed(error: String) {
        localUIState.errorMsg.value = error
        enableSpinner(false)
    }

    override fun readyToPayStatus(readyToPay: Boolean) {
        googlePayReadyTF = readyToPay
        if (::binding.isInitialized) showGooglePay()
    }

    /**
     * A member's booking result: the service answers success with no reservation when the server
     * did not book, so both are checked. A booking opens its pass and closes checkout.
     */
    private fun onBookingResult(isSuccess: Boolean, reservation: Reservation?, errorMsg: String) {
        localUIState.errorMsg.value = errorMsg
        if (isSuccess && reservation != null) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Reservation")
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            bundle.putString(FirebaseAnalytics.Param.AFFILIATION, garage.buCd)
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, reservation.price.toDouble())
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
            Clarity.sendCustomEvent("Purchase")

            val intent = Intent(this, OneTimePassStandaloneActivity::class.java)
            intent.putExtra("reservationID", reservation.id)
            intent.putExtra("showBottomNav", true)
            startActivity(intent)
            finishAffinity()
        } else {
            enableSpinner(false)
        }
    }
}
