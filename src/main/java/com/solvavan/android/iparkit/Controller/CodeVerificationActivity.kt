/*
 * Verifies a phone number from a code typed into digit fields or taken from an SMS consent result,
 * then checks it with AuthService. onCreate reads the intent extras and finishes at once if the
 * phone data is missing. Otherwise it registers the SMS receiver and wires the listeners, and the
 * watcher's callback feeds each code into checkVerificationCode. On success, the edit flag wins:
 * edit flow saves the phone and returns RESULT_OK. Otherwise the subscription flag picks
 * subscription enrollment, which gets the phone data through a shared service property, or plate
 * signup, which gets a Registration extra.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.solvavan.android.iparkit.Helpers.AutomaticCodeReceiver
import com.solvavan.android.iparkit.Helpers.VerificationCodeWatcher
import com.solvavan.android.iparkit.Model.PhoneData
import com.solvavan.android.iparkit.Model.Registration
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.Extensions.hideKeyboard
import com.solvavan.android.iparkit.Utilities.Extensions.longErrorSnackBar
import com.solvavan.android.iparkit.Utilities.Extensions.showSingleButtonDialog
import com.solvavan.android.iparkit.databinding.ActivityCodeVerificationBinding
import kotlinx.coroutines.launch

/**
 * Enables user to verify phone number by entering supplied code
 */
class CodeVerificationActivity : AppCompatActivity() {

    /**
     * Intent extra keys read in onCreate and continueRegistration.
     */
    companion object {
        const val PHONE_NUMBER = "phoneNumber"
        const val GOOGLE_TOKEN = "googleToken"
        const val EDIT_FLOW = "editFlow"
        const val FROM_SUBSCRIPTION = "fromSubscription"
    }//companion object

    private lateinit var binding: ActivityCodeVerificationBinding
    private lateinit var phoneData: PhoneData
    private var isEditFlow = false // this activity is also launched when editing or adding phone
    /**
     * Set from the FROM_SUBSCRIPTION extra, and only consulted when isEditFlow is false.
     */
    private var fromSubscription = false
    /**
     * Assigned in setListeners; onActivityResult uses it, so it is only usable once onCreate has
     * got past the phone data check.
     */
    private lateinit var codeInputWatcher: VerificationCodeWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both flags default to false when the extras are absent, so a bare launch takes the plain
        // registration route.
        isEditFlow = intent.getBooleanExtra(EDIT_FLOW, false)
        fromSubscription = intent.getBooleanExtra(FROM_SUBSCRIPTION, false)

        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        // try to get the phone information extra, if not there finish
        val phoneExtra = intent.getParcelableExtra<PhoneData>(PHONE_NUMBER)
        // `return finish()` returns Unit and ends onCreate before the receiver, subtitle and
        // listeners are set up, leaving phoneData and codeInputWatcher uninitialized.
        phoneExtra?.let {
            phoneData = it
        } ?: return finish()

        // Register the BroadcastReceiver for SMS Retriever
        val smsListener = AutomaticCodeReceiver(this)
        // The sender permission limits who can deliver this broadcast, and the receiver is
        // exported so Play services, outside this app, can reach it.
        ContextCompat.registerReceiver(
            this,
            smsListener,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND", null,
            ContextCompat.RECEIVER_EXPORTED
        )

        // The subtitle needs at least four characters here; for "5551234567" (length 10),
        // substring(6, 10) gives "4567".
        val tempNumber = phoneData.phoneNumber

        // set the subtitle to show last 4 digits of phone number
        binding.subtitle.text = resources.getString(
            R.string.phone_number_last_digits,
            tempNumber.substring(tempNumber.length - 4, tempNumber.length)
        )

        // ready to receive a character input
        binding.codeVerificationView.digitOne.requestFocus()

        setListeners()
    }//onCreate

    /**
     * Must run before any SMS result arrives, since onActivityResult pushes parsed codes into
     * codeInputWatcher.
     */
    private fun setListeners() {
        // Setup the digit input monitor
        codeInputWatcher =
            VerificationCodeWatcher(binding.codeVerificationView) { verificationCode ->
                onCodeEntered(verificationCode)
            }

        binding.reEnterButton.setOnClickListener { finishOnCancelClick() }
        binding.resendButton.setOnClickListener { onResendClick() }
        binding.backButton.setOnClickListener { finishOnBackClick() }
    }//setListeners

    /**
     * A null code from the watcher is ignored, so no network check is made.
     */
    private fun onCodeEntered(verificationCode: String?) {
        verificationCode?.let {
            checkVerificationCode(phoneData = phoneData, verificationCode = it)
        }
    }//onCodeEntered

    /**
     * Re-enter and back both just close this screen and return to whichever screen launched it.
     */
    private fun finishOnCancelClick() {
        finish()
    }//finishOnCancelClick

    private fun finishOnBackClick() {
        finish()
    }//finishOnBackClick

    private fun onResendClick() {
        val countryCode = phoneData.countryCode
        resendCode(countryCode, phoneData.phoneNumber)
    }//onResendClick

    /**
     * The loading indicator is shown before the asynchronous check and hidden at the end of the
     * callback on every branch.
     */
    private fun checkVerificationCode(phoneData: PhoneData, verificationCode: String) {
        loadingIndicator(true)

        // check the verification token
        AuthService.checkVerificationToken(phoneData.fullPhone, verificationCode) { success, errorCode, errorMessage ->
            hideKeyboard()
            if (success) {
                // Edit flow takes priority, so fromSubscription has no effect while editing a
                // phone.
                if (isEditFlow) { // if user is editing phone
                    updatePhone(phoneData)
                } else {
                    if (fromSubscription) {
                        continueSubscriptionRegistration(phoneData)
                    } else {
                        continueRegistration(phoneData)
                    }
                }
            } else {
                // check for incorrect code
                if (errorMessage.contains("Invalid Code")) {
                    showSingleButtonDialog(
                        title = resources.getString(R.string.invalid_code_title),
                        message = errorMessage,
                        btnText = resources.getString(R.string.code_ok)
                    ) {}
                } else { // show message code check did not return correctly
                    showSingleButtonDialog(
                        title = resources.getString(R.string.error_verifying_code_title),
                        message = resources.getString(R.string.checking_code_error),
                        btnText = resources.getString(R.string.code_ok)
                    ) {}
                }
            }

            loadingIndicator(false)

        }
    }//checkVerificationCode

    private fun continueRegistration(phoneData: PhoneData) {
        // A missing Google token becomes an empty string in the Registration.
        val googleUserToken = intent.getStringExtra(GOOGLE_TOKEN)
        // pass the registration on to the plate signup screen
        val addPlate = Intent(this, MemberSignupPlateActivity::class.java)

        val registration = Registration().apply {
            countryCode = phoneData.countryCode
            phoneNumber = phoneData.phoneNumber
            googleToken = googleUserToken ?: ""
        }

        addPlate.putExtra("registration", registration)
        startActivity(addPlate)
        // Finishing removes this screen, so going back from the plate screen does not return to
        // code entry.
        finish()
    }//continueRegistration

    private fun continueSubscriptionRegistration(phoneData: PhoneData) {
        // store the phone data and continue to Subscription Enrollment Activity
        val subRegistration = Intent(this, SubscriptionEnrollmentActivity::class.java)
        // The phone data is handed over through a shared service property, not an extra, and it is
        // set before the activity starts.
        SubscriptionEnrollmentService.phoneData = phoneData
        startActivity(subRegistration)

        finish()

    }//continueSubscriptionRegistration

    private fun updatePhone(phoneData: PhoneData) {
        loadingIndicator(true)

        // update the user's phone number
        AuthService.updateUserPhone(phoneData.countryCode, phoneData.phoneNumber) { success, errorMessage ->
            if (success) {
                // The stored phone is replaced only after the server confirms the update.
                App.prefs.phone = phoneData.fullPhone

                // return to the calling screen
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                // Reads the status that AuthService keeps in a shared field. A 401 logs the user
                // out, resets the field to 0 so later checks don't see the old value, and opens
                // login without finishing this screen.
                if (AuthService.errorCode == 401) {
                    UserDataService.logout()

                    AuthService.errorCode = 0
                    val loginIntent = Intent(this, UserLoginActivity::class.java)
                    startActivity(loginIntent)
                } else {
                    longErrorSnackBar(binding.root, errorMessage)
                }
            }

            loadingIndicator(false)
        }
    }//updatePhone

    /**
     * Shows or hides a loading indicator depending on if the request is
     * complete
     * @param isLoading true if data is loading
     */
    internal fun loadingIndicator(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the indicator takes no layout space while hidden.
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }//loadingIndicator

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Receive the SMS message containing the verification code
        if (requestCode == AutomaticCodeReceiver.SMS_CONSENT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val message = it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    message?.let { myMessage ->
                        // Extract one-time code from the message
                        val oneTimeCode = parseOneTimeCode(myMessage)
                        codeInputWatcher.setCode(oneTimeCode)
                    }
                }
            }
        }
    }//onActivityResult

    /**
     * Method to parse out the one-time code from a message
     */
    private fun parseOneTimeCode(message: String): String {
        // Every digit in the message is kept, in order. "Your code is 482913" gives "482913", but
        // any other digits in the text are joined into the result too.
        val sbOneTimeCode = StringBuilder()

        for (char in message) {
            if (Character.isDigit(char)) {
                sbOneTimeCode.append(char)
            }
        }

        return sbOneTimeCode.toString()
    }//parseOneTimeCode

    private fun resendCode(countryCode: String, phoneNumber: String) {
        // "+" becomes "%2b", its percent-encoded form, so "+1" is sent as "%2b1".
        val code = countryCode.replace("+", "%2b")

        // The coroutine is tied to the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed mid-request.
        lifecycleScope.launch {
            loadingIndicator(true)

            AuthService.sendVerificationToken(code, phoneNumber)

            // The toast appears after sendVerificationToken returns; no result from the call is
            // checked.
            val message = "Code sent"
            Toast.makeText(this@CodeVerificationActivity, message, Toast.LENGTH_SHORT).show()

            loadingIndicator(false)
        }
    }//resendCode

}//CodeVerificationActivity
