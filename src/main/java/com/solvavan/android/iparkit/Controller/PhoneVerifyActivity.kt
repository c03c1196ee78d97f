/*
 * Collects a phone number with its country code, checks it as the user types, and asks AuthService
 * to send a verification token before moving on to CodeVerificationActivity. onCreate inflates the
 * view and hosts a Compose continue button that reads two snapshot-state flags, enabledTF and
 * processingTF. The text watcher sets enabledTF from libphonenumber validity, and the button runs
 * sendCodeToPhoneNumber, which raises processingTF around the network call. A snapshotFlow
 * collector mirrors processingTF onto the layout's alpha and the window's enabled state. Country
 * picks and the verification outcome come back through onActivityResult.
 */
package com.solvavan.android.iparkit.Controller

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Model.PhoneData
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.Extensions.hideKeyboard
import com.solvavan.android.iparkit.Utilities.Extensions.setDisabled
import com.solvavan.android.iparkit.Utilities.Extensions.setEnabled
import com.solvavan.android.iparkit.Utilities.Extensions.showDualButtonDialog
import com.solvavan.android.iparkit.Utilities.Extensions.showKeyboard
import com.solvavan.android.iparkit.Utilities.Extensions.showSingleButtonDialog
import com.solvavan.android.iparkit.Utilities.Extensions.stripNonNumeric
import com.solvavan.android.iparkit.Utilities.KeyboardTriggerBehavior
import com.solvavan.android.iparkit.databinding.ActivityPhoneVerifyBinding
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

class PhoneVerifyActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra key for the header text; when it is absent, onCreate falls back to the
         * change_phone_number string.
         */
        const val TITLE = "title"
        /**
         * Request code for CodeVerificationActivity; a RESULT_OK reply under this code closes this
         * screen as well.
         */
        const val VERIFY_CODE = 81
    }

    // region Private Properties
    private var enabledTF by mutableStateOf(false)
    // endregion

    // region Internal Properties
    lateinit var binding: ActivityPhoneVerifyBinding
    /**
     * Compose state read both by PrimaryButton and by the snapshotFlow collector in onCreate; only
     * code inside this class can change it, through loadingIndicator.
     */
    internal var processingTF by mutableStateOf(false)
        private set
    // endregion

    // region Local Properties
    var country: String? = ""
    // endregion


    // region Private Methods
    private fun sendCodeToPhoneNumber(countryCode: String, phoneNumber: String) {
        // Runs in lifecycleScope, so the coroutine is tied to this activity; processing is
        // switched on before the request and off after the dialog or navigation step.
        lifecycleScope.launch {
            loadingIndicator(true)

            // The "+" is percent-encoded before sending, so "+44" goes out as "%2b44".
            val response =
                AuthService.sendVerificationToken(
                    countryCode.replace("+", "%2b").toString(), phoneNumber)
            // The response is a triple of success flag, numeric response code and message text.
            val success = response.first
            val responseCode = response.second
            val message = response.third
            hideKeyboard()

            if (success)
                toCodeVerification(countryCode, phoneNumber)
            else when (responseCode) {
                // For 60205, a message containing "associated" gets a two-button dialog whose
                // positive button opens sign-in; any other 60205 message is shown as-is, the same
                // way 60203 is.
                60205 -> if (message.contains("associated"))
                    showDualButtonDialog(
                        resources.getString(R.string.common_associated_with_account_title),
                        resources.getString(R.string.common_associated_with_account_message),
                        resources.getString(R.string.ok),
                        resources.getString(R.string.yes)
                    ) { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE)
                            toSignIn()
                    }
                else showSingleButtonDialog(
                    resources.getString(R.string.common_associated_with_another_account),
                    message,
                    resources.getString(R.string.ok)
                ) { }
                60203 -> {
                    showSingleButtonDialog(
                        resources.getString(R.string.common_associated_with_another_account),
                        message,
                        resources.getString(R.string.ok)
                    ) { }
                }
                else -> {
                    // Every other code shows the generic network error, not the server message.
                    showSingleButtonDialog(
                        resources.getString(R.string.common_network_error_title),
                        resources.getString(R.string.common_network_error_message),
                        resources.getString(R.string.ok)
                    ) { }
                }
            }

            // Reached after every branch, so the button and window are re-enabled whether or not
            // the request succeeded.
            loadingIndicator(false)
        }
    }

    /**
     * Updates only the visible code and flag; callers must set country themselves, because it
     * drives formatting and parsing.
     */
    private fun setCountryCodeData(code: String, flag: String ) {
        binding.countryCode.setText(code)
        binding.codeFlag.text = flag
    }

    /**
     * Defaults to the US prefix "+1" and region "US"; onCreate calls this after the listeners are
     * attached.
     */
    private fun setInitialState() {
        binding.phoneInput.requestFocus()
        setCountryCodeData("+1", "🇺🇸")
        country = "US"
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener { finish() }

        // Two watchers run on each edit: the platform's as-you-type formatter, then the custom
        // watcher below that reformats by the selected region and validates.
        binding.phoneInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val phoneNumber = it.toString()

                    val phoneNumberFormatted = PhoneNumberUtils.formatNumber(phoneNumber, country)

                    // A single character is left alone, and a null from formatNumber leaves the
                    // text unchanged. The watcher removes itself while it clears and appends, so
                    // that rewrite doesn't call afterTextChanged again recursively.
                    if (it.length > 1 && phoneNumberFormatted != null) {
                        //separate the listener
                        binding.phoneInput.removeTextChangedListener(this)

                        it.clear()
                        it.append(phoneNumberFormatted)

                        //set the listener back again
                        binding.phoneInput.addTextChangedListener(this)
                    }

                    // Parses the possibly reformatted text against the selected region. A valid
                    // number enables the button and tints the field blue; an invalid one disables
                    // it and tints it gray.
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    try {
                        val phoneNUmberParsed = phoneUtil.parse(it.toString(), country)

                        val vaild = phoneUtil.isValidNumber(phoneNUmberParsed)

                        if (vaild) {
                            enabledTF = true
                            binding.phoneInput.backgroundTintList =
                                ContextCompat.getColorStateList(this@PhoneVerifyActivity, R.color.mainBlue)
                        } else {
                            enabledTF = false
                            binding.phoneInput.backgroundTintList =
                                ContextCompat.getColorStateList(this@PhoneVerifyActivity, R.color.mediumGray)
                        }
                    } catch (e: NumberParseException) {
                        // Text that can't be parsed at all is treated the same as an invalid
                        // number.
                        enabledTF = false
                        binding.phoneInput.backgroundTintList =
                            ContextCompat.getColorStateList(this@PhoneVerifyActivity, R.color.mediumGray)
                    }
                }
            }
        })

        // Opens the country picker; its choice returns through onActivityResult under
        // CountryCodeActivity.COUNTRY_CODE.
        binding.codeInput.setOnClickListener {
            hideKeyboard()
            val add = Intent(this, CountryCodeActivity::class.java)
            startActivityForResult(add, CountryCodeActivity.COUNTRY_CODE)
        }

        //region Keyboard Visibility
        KeyboardTriggerBehavior(binding.root).observe(this) {
            // Phone field focus follows keyboard visibility, dropping focus when the keyboard
            // closes.
            if (it == KeyboardTriggerBehavior.Status.CLOSED) {
                binding.phoneInput.clearFocus()
            } else {
                binding.phoneInput.requestFocus()
            }
        }

        // keep the phone text clear of the country code field
        binding.codeInput.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            binding.phoneInput.setPadding(view.measuredWidth + 8, 0, 0, 0)
        }
        //endregion
    }

    /**
     * The only writer of processingTF; the collector in onCreate reacts to each change.
     */
    internal fun loadingIndicator(on: Boolean) {
        if (on) processingTF = true
        else processingTF = false
    }

    /**
     * Starts SMS User Consent with a null sender, which accepts a message from any sender. It then
     * opens verification with a PhoneData and editFlow set to true.
     */
    internal fun toCodeVerification(code: String, number: String) {
        SmsRetriever.getClient(applicationContext)
            .startSmsUserConsent(null)

        val add = Intent(this, CodeVerificationActivity::class.java).apply {
            putExtra("phoneNumber", PhoneData(code, number))
            putExtra("editFlow", true)
        }
        startActivityForResult(add, VERIFY_CODE)
    }

    /**
     * Opens login on top of this screen without finishing it.
     */
    internal fun toSignIn() {
        startActivity(Intent(this, UserLoginActivity::class.java))
    }
    // endregion

    // region Overridden Methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled; a cancelled pick or verification leaves everything as it was.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    CountryCodeActivity.COUNTRY_CODE -> {
                        val code = data?.getStringExtra("code")
                        val flag = data?.getStringExtra("flag")
                        // country is overwritten with whatever the extra holds, while the code and
                        // flag are applied only when both are present.
                        country = data?.getStringExtra("country")

                        if (code != null && flag != null)
                            setCountryCodeData(code, flag)
                    }
                    // A successful verification also closes this screen.
                    VERIFY_CODE -> finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be assigned here, before the listeners and the initial state touch any
        // view.
        binding = ActivityPhoneVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set display custom insets
        val marginInsets = EdgeToEdgeHelper(binding.root, this)
        marginInsets.enableEdgeToEdge()

        binding.title.text = intent.getStringExtra(TITLE) ?: resources.getString(R.string.change_phone_number)

        binding.phoneInput.onFocusChangeListener =
            ActiveColor(this, R.color.mainBlue, R.color.mediumGray, binding.phoneInputLabel, null)

        binding.continueButtonCompose.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IParkItAndroidTheme {
                    val continueText = getString(R.string.common_continue).uppercase()

                    // Reading both state properties here recomposes the button whenever they
                    // change. On a tap, it sends the country code text as shown and only the
                    // digits of the phone field.
                    PrimaryButton(text = continueText, enabled = enabledTF, processing = processingTF) {
                        sendCodeToPhoneNumber(
                            binding.countryCode.text.toString(),
                            binding.phoneInput.text.toString().stripNonNumeric()
                        )
                    }
                }
            }
        }

        // While processing, the layout dims to half opacity and the window is disabled; both are
        // restored when processing ends.
        lifecycleScope.launch {
            snapshotFlow { processingTF }.collect { loading ->
                if (loading) {
                    binding.mainLayout.alpha = 0.5f
                    window.setDisabled()
                } else {
                    binding.mainLayout.alpha = 1f
                    window.setEnabled()
                }
            }
        }

        // Attaches the watchers first, so the defaults are set with listeners already in place.
        setListeners()
        setInitialState()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen loses the foreground; onResume shows it again.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        showKeyboard(2)
    }
    // endregion
}
