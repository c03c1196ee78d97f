/*
 * Both ways of paying for Express enrollment meet in one save path. Typed card fields are checked
 * and tokenized with CardpointeService.generateCCToken; a Google Pay card is tokenized with
 * generateGoogleToken. Either way, addCardAndActivate then saves the payment, makes it the hourly
 * default and calls MonthlyAccountService.activateExpress, and each step starts the next from its
 * callback. loadingIndicator is switched on when a path starts and off at each exit. The base
 * class reports Google Pay readiness and results through the overridden hooks.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.Model.CardpointeResult
import com.solvavan.android.iparkit.Model.NewCard
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.CardpointeService
import com.solvavan.android.iparkit.Services.MonthlyAccountService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityActivateExpressSignUpUpdateBinding
import kotlinx.coroutines.launch

/**
 * Express sign-up for a user with no card on file: the card typed here (or picked in Google Pay)
 * is tokenized, saved as the Express payment method, and the account is enrolled into Express.
 * Opened by ExpressInfo when the user has no card.
 */
class ActivateExpressSignUp : GooglePayBaseActivity() {

    /**
     * Assigned in onCreate; errorMsg, loadingIndicator and readyToPayStatus all read it.
     */
    lateinit var binding: ActivityActivateExpressSignUpUpdateBinding

    /**
     * Built on first use, which is the first tokenize request.
     */
    private val cardpointeService: CardpointeService by lazy { CardpointeService() }

    /**
     * Every failure in the save and enroll flow is reported through this red, long snackbar. Only
     * the empty-field check uses a Toast instead.
     */
    fun errorMsg(msg: String) {
        val errorMsg = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
        errorMsg.view.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
        errorMsg.show()
    }

    /**
     * Disabling the sign-up button while loading stops a second tap from starting another tokenize
     * and save over a running one.
     */
    private fun loadingIndicator(isLoading: Boolean) {
        binding.actSpinn.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.activateExpressSignUpBtn.isEnabled = !isLoading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivateExpressSignUpUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        // Starts with the spinner hidden and the button enabled, whatever the layout declares.
        loadingIndicator(false)
        // Shown once Google Pay reports it is ready
        binding.cardActivateExpressGPayBtn.visibility = View.GONE

        // The text watchers come from AddEditCCActivity. onSignUpClick splits the expiry on "/",
        // so it relies on the formatted text holding one.
        binding.activateCCNum.addTextChangedListener(AddEditCCActivity.FourDigitCardFormatWatcher())
        binding.activateEXP.addTextChangedListener(AddEditCCActivity.ccExpirationListener())

        binding.backButton.setOnClickListener { finish() }
        binding.actquest.setOnClickListener { showCvcInfo() }
        binding.activateExpressSignUpBtn.setOnClickListener { onSignUpClick() }
        binding.cardActivateExpressGPayBtn.setOnClickListener { addGoogleCard() }
    }

    /**
     * Because the dialog is not cancelable, only OK closes it; the button's handler adds nothing
     * beyond the dismiss.
     */
    private fun showCvcInfo() {
        AlertDialog.Builder(this)
            .setTitle("CVC Code")
            .setMessage("The Card Verification Value on your credit card or debit card is a 3 digit number on VISA®, MasterCard®, and Discover® branded credit and debit Cards. On your American Express® branded credit or debit card it is a 4 digit numeric code.")
            .setCancelable(false)
            .setPositiveButton("OK") { _, _ -> }
            .show()
    }

    /**
     * Same field rules as the add-card screen: an expiration, a 5 character ZIP and a CVC of at
     * least 3 digits; the card is then tokenized before anything is sent to the account.
     */
    private fun onSignUpClick() {
        val expiration = binding.activateEXP.text.toString()
        val zip = binding.activateCCZip.text.toString()
        val cvc = binding.activateCVC.text.toString()
        // For example, "12/27" splits into "12" and "27". "1227" gives a single part and fails the
        // check below.
        val parts = expiration.split("/")
        // Only expiry, ZIP and CVC are checked. A ZIP of "1234" or a CVC of "12" stops here with
        // the toast; the number and name go on as typed.
        if (expiration.isEmpty() || parts.size < 2 || zip.length != 5 || cvc.length < 3) {
            Toast.makeText(this, "Please fill out all fields on the card", Toast.LENGTH_SHORT).show()
            return
        }

        // The slot just before "active" holds the token. It is empty here and filled in by
        // onTokenGenerated, while the Google Pay path puts its token there directly.
        val card = NewCard(null,
            binding.activateCCNum.text.toString(),
            parts[1],
            parts[0],
            "",
            "",
            "",
            "",
            "",
            zip,
            binding.activateCCName.text.toString(),
            cvc,
            "",
            false,
            1,
            "",
            "active")

        // The spinner stays on through tokenizing, saving and enrolling. Each failure branch turns
        // it off, and a successful run turns it off in onExpressActivated.
        loadingIndicator(true)
        cardpointeService.generateCCToken(card.Number, "${card.ExpirMonth}/${card.ExpirYear}", card.Cvc) {
            onTokenGenerated(card, it)
        }
    }

    private fun onTokenGenerated(card: NewCard, result: CardpointeResult) {
        val token = result.token
        // A null token means tokenizing failed, so nothing is sent to the account.
        if (token == null) {
            loadingIndicator(false)
            errorMsg("Unable to save card")
            return
        }
        // The same card object carries the token on to addPayment.
        card.token = token
        addCardAndActivate(card)
    }

    /**
     * Saves the card, makes it the Express (hourly) default, then enrolls into Express. Each step
     * stops the flow with a message when it fails.
     */
    private fun addCardAndActivate(card: NewCard) {
        // lifecycleScope cancels the coroutine when the activity is destroyed, so any steps not
        // yet run are dropped with it.
        lifecycleScope.launch {
            // A null or empty error text counts as success; any other text is shown as the
            // message.
            val (paymentMethod, addError) = UserDataService.addPayment(this@ActivateExpressSignUp, card)
            if (!addError.isNullOrEmpty()) {
                loadingIndicator(false)
                errorMsg(addError)
                return@launch
            }

            // The card must be saved before it can be made the hourly default, which fixes the
            // order of these two calls.
            val setDefault = UserDataService.updateDefaultPayment(paymentMethod, "hourly_default")
            if (!setDefault.successTf) {
                loadingIndicator(false)
                errorMsg("Unable to save card")
                return@launch
            }

            // Enrollment comes last, so it is attempted only after the account has a default
            // payment; the result arrives in onExpressActivated.
            MonthlyAccountService.activateExpress("ALL") { onExpressActivated(it) }
        }
    }

    private fun onExpressActivated(activated: Boolean) {
        loadingIndicator(false)
        if (activated) {
            App.prefs.lteUser = false
            startActivity(Intent(this, ParkingPassHomeActivity::class.java))
            // Clears the whole task, so back from the pass home screen does not return here.
            finishAffinity()
        } else {
            errorMsg("Could not enroll into express program")
        }
    }

    /**
     * The base class calls this with Google Pay readiness; the button stays hidden unless it is
     * true.
     */
    override fun readyToPayStatus(readyToPay: Boolean) {
        binding.cardActivateExpressGPayBtn.visibility = if (readyToPay) View.VISIBLE else View.GONE
    }

    override fun onGoogleCardSuccess(paymentData: PaymentData) {
        loadingIndicator(true)
        // The Google Pay token is exchanged for a Cardpointe token; a null or empty result ends
        // the flow with an error.
        cardpointeService.generateGoogleToken(getGoogleToken(paymentData)) { token ->
            if (token.isNullOrEmpty()) {
                loadingIndicator(false)
                errorMsg("Error saving Google Pay card")
            } else {
                // The card number, expiry and CVC stay empty because the token stands for the
                // card. The holder name joins first and last name with one space.
                addCardAndActivate(NewCard(null,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    getZip(paymentData),
                    "${getFirstName(paymentData)} ${getLastName(paymentData)}",
                    "",
                    "",
                    false,
                    1,
                    token,
                    "active"))
            }
        }
    }

    override fun onGoogleCardFailed(error: String) {
        // The base class's error text is shown exactly as received.
        errorMsg(error)
    }
}
