/*
 * Collects a phone number for sign-up, checks it as the user types, and asks AuthService to send a
 * verification code before opening CodeVerificationActivity. onCreate inflates the layout, wires
 * every listener through setListeners and then sets the "+1"/"US" default. The country field is
 * shared by the text watcher, the phone-hint callback and the country picker result, and it
 * decides how numbers are formatted and parsed. Two Compose states drive the UI: enabledTF, set by
 * the text watcher, gates the Continue button, and processingTF, set through loadingIndicator
 * around the network call, dims and disables the window. At start it requests a phone number hint
 * from Google Identity, and some failures of that flow fall back to focusing the input and opening
 * the keyboard.
 */
package com.solvavan.android.iparkit.Controller

import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Model.CountryCode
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
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.databinding.ActivityPhoneSignUpBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

@Suppress("PrivatePropertyName", "SpreadOperator", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
class PhoneSignUpActivity: AppCompatActivity() {

    /**
     * Assigned in onCreate before setListeners runs; any earlier access throws because it is
     * lateinit.
     */
    internal lateinit var binding: ActivityPhoneSignUpBinding
    /**
     * Compose state read by the PrimaryButton and watched by the snapshotFlow collector in
     * setListeners; only loadingIndicator writes it.
     */
    internal var processingTF by  mutableStateOf(false)
        private set
    /**
     * True only while the current text parses as a valid number for the current country;
     * recomputed on every text change.
     */
    private var enabledTF by  mutableStateOf(false)
    /**
     * Region code passed to formatNumber and parse. setInitialState, the phone-hint callback and
     * onActivityResult reassign it, and onActivityResult can set it to null when the picker omits
     * the extra.
     */
    var country: String? = ""

    /**
     * Keys of extras read from the launching intent: the subscription flag and Google token are
     * forwarded to CodeVerificationActivity, and the express flag changes the title.
     */
    companion object {
        const val SUBSCRIPTION_FLOW = "subscriptionFlow"
        const val EXPRESS_FLOW = "expressFlow"
        const val GOOGLE_TOKEN = "googleToken"
    }

    /**
     * Waits 400 ms in lifecycleScope before focusing the input and showing the keyboard; the
     * coroutine is cancelled if the activity is destroyed during the wait.
     */
    private fun openKeyboardAfterDelay() {
        lifecycleScope.launch {
            delay(400)
            binding.phoneInput.requestFocus()
            showKeyboard()
        }
    }
    private fun sendCodeToPhoneNumber(countryCode: String,phoneNumber: String) {
        // Replace + in the country code with its URL-encoded form %2b
        lifecycleScope.launch {
            loadingIndicator(true)
            // Only the dial code is encoded, so "+1" is sent as "%2b1"; the phone number already
            // holds digits only, and toCodeVerification gets the unencoded code.
            val replaceCountryCode = countryCode.replace("+", "%2b")
            val codeSent = AuthService.sendVerificationToken(replaceCountryCode, phoneNumber)
            val sendCodeTF = codeSent.first
            val errorCode = codeSent.second
            val errorMessage = codeSent.third
            // Loading is cleared and the keyboard hidden before any branch, so the window is
            // re-enabled before a dialog or navigation follows.
            loadingIndicator(false)
            hideKeyboard()
            // Branch order matters: success wins, then any nonzero errorCode, so the "associated"
            // text check is reached only when errorCode is 0.
            when {
                /** Success - Verification code sent */
                sendCodeTF -> toCodeVerification(countryCode,phoneNumber)
                /** Error 1 of 3 - Request failed with an error code */
                errorCode != 0 -> when(errorCode) {
                    // These two codes show the server's message; any other nonzero code shows
                    // fixed pending-verification text and ignores errorMessage.
                    60203, 60205 -> {
                        /** Show the returned error message */
                        val title = resources.getString(R.string.text_message_error)
                        val buttonLabel = resources.getString(R.string.ok)
                        showSingleButtonDialog(
                            title,
                            errorMessage,
                            buttonLabel,
                            { _: DialogInterface -> }
                        )
                    }
                    else -> {
                        val title = resources.getString(R.string.pending_verification)
                        val message = resources.getString(R.string.last_code_expired_error)
                        val buttonLabel = resources.getString(R.string.ok)
                        showSingleButtonDialog(
                            title,
                            message,
                            buttonLabel,
                            { _: DialogInterface -> }
                        )
                    }
                }
                /** Error 2 of 3 - Phone already associated with an account - prompt to sign in */
                errorMessage.contains("associated") -> {
                    // Chosen by a case-sensitive substring match on errorMessage.
                    val title = resources.getString(R.string.phone_already_exists)
                    val message = resources.getString(R.string.phone_against_google_message)
                    val buttonLabel = resources.getString(R.string.ok)
                    val negativeButton = resources.getString(R.string.cancel)
                    // The positive button opens sign-in; the negative button and any other value
                    // only dismiss the dialog.
                    val onDialogAction = { _: DialogInterface, which: Int ->
                        when(which) {
                            DialogInterface.BUTTON_NEGATIVE -> {
                                /** Do nothing */
                            }
                            DialogInterface.BUTTON_POSITIVE -> {
                                /** Navigate to sign in  */
                                toSignIn()
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    }
                    showDualButtonDialog(
                        title,
                        message,
                        buttonLabel,
                        negativeButton,
                        onDialogAction
                    )
                }
                else -> {
                    /** Error 3 of 3 - Generic dialog with the returned error message */
                    val title = resources.getString(R.string.text_message_error)
                    val buttonLabel = resources.getString(R.string.ok)
                    showSingleButtonDialog(
                        title,
                        errorMessage,
                        buttonLabel,
                        { _: DialogInterface -> }
                    )
                }
            }
        }

    }
    /**
     * Updates only the two views; callers set country themselves, so the two can drift apart if
     * one step is skipped.
     */
    private fun setCountryCodeData(code: String,flagChar: String) {
        binding.countryCode.setText(code)
        binding.codeFlag.setText(flagChar)
    }

    private fun setInitialState() {
        // Default dial code with its flag; runs after setListeners, so a later phone-hint result
        // or picker result overrides it.
        setCountryCodeData("+1","\uD83C\uDDFA\uD83C\uDDF8")
        country = "US"
    }

    private fun setListeners() {

        binding.phoneInput.onFocusChangeListener =
            ActiveColor(
                this,
                R.color.light_gray_2,
                R.color.purple_500,
                binding.phoneInputLabel,
                null
            )

        binding.accountButton.setOnClickListener {
            toSignIn()
        }

        // The platform formatting watcher is added first, so it sees each change before the custom
        // watcher below reformats for country.
        binding.phoneInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // This is intentional
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This is intentional
            }

            // Rewrites the text with country's formatting, detaching this watcher during clear and
            // append so its own edit does not re-enter it; the platform watcher stays attached and
            // still sees those edits.
            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    val currText = editable.toString()
                    var formattedNumber: String? = PhoneNumberUtils.formatNumber(
                        currText,
                        country
                    )
                    // A single character is left alone, and when formatNumber returns null the
                    // text stays as typed.
                    if (editable.length > 1 && formattedNumber != null) {
                        binding.phoneInput.removeTextChangedListener(this)
                        editable.clear()
                        editable.append(formattedNumber)
                        binding.phoneInput.addTextChangedListener(this)
                    }
                    // Unparsable text, such as an empty field or national digits while country is
                    // null, throws NumberParseException and disables Continue just as an invalid
                    // number does.
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    try {
                        val numberProto = phoneUtil.parse(editable.toString(), country)
                        if (phoneUtil.isValidNumber(numberProto)) {
                            enabledTF = true
                        } else {
                            enabledTF = false
                        }
                    } catch (e: NumberParseException) {
                        enabledTF = false
                    }

                }
            }
        })

        // The button reads enabledTF and processingTF in composition, so it recomposes when either
        // changes; the composition is disposed with the view tree's lifecycle.
        binding.continueCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IParkItAndroidTheme {
                    PrimaryButton(
                        text = "CONTINUE",
                        enabled = enabledTF,
                        processing = processingTF,
                        onClick = {
                            val internationalCode = binding.countryCode.text.toString()
                            val phoneNumber = binding.phoneInput.text.toString().stripNonNumeric()
                            sendCodeToPhoneNumber(internationalCode, phoneNumber)
                        }
                    )
                }
            }
        }

        // snapshotFlow emits the current value first, so the window starts enabled at full alpha,
        // then toggles on each change for as long as lifecycleScope lives.
        lifecycleScope.launch {
            snapshotFlow {processingTF}
                .collect { processingTF ->
                    if (processingTF) {
                        binding.mainLayout.alpha = 0.5f
                        window.setDisabled()
                    } else {
                        binding.mainLayout.alpha = 1.0f
                        window.setEnabled()
                    }
                }
        }

        binding.codeInput.setOnClickListener {
            // Ensure keyboard is closed
            hideKeyboard()
            // The picked code, flag and region come back through onActivityResult.
            val intent = Intent(this@PhoneSignUpActivity, CountryCodeActivity::class.java)
            startActivityForResult(intent, CountryCodeActivity.COUNTRY_CODE)
        }

        /** Keeps the phone input padded 8px past the country code */
        binding.codeInput.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val countryCodeWidth = 8 + (v.measuredWidth)
            binding.phoneInput.setPadding(countryCodeWidth,0,0,0)
        }

        /** Registers the phone number hint result callback */
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            try {
                // Throws when the result carries no number, for example when the user dismisses
                // the hint; the catch below then opens the keyboard.
                val phoneNumber = Identity.getSignInClient(this@PhoneSignUpActivity)
                    .getPhoneNumberFromIntent(result.data)
                // The dial-code list is read and parsed from assets on each callback; the
                // unchecked cast relies on the JSON being an array of CountryCode.
                val jsonFileString = Utils.getJsonFromAssets(this@PhoneSignUpActivity,"country_dial_info.json")
                val listCountryType = object : TypeToken<List<CountryCode>>() {}.type
                val regionCodes = Gson().fromJson(jsonFileString,listCountryType) as List<CountryCode>
                // With a null region, the hint number must be in "+" international form or parse
                // throws.
                val numberProto =  PhoneNumberUtil.getInstance().parse(phoneNumber,null)

                // Matches the first entry whose dial code digits equal the calling code, e.g.
                // "+44" to 44; a dial code with non-digits makes toInt throw into the catch. With
                // no match, the fields stay unchanged and the keyboard is not opened.
                regionCodes.firstOrNull {  item ->
                    item.dialCode.replace("+","").toInt() == numberProto.countryCode
                }?.let { regionalCode ->
                    if (regionalCode.dialCode == "+1")
                        // Calling code 1 always shows the default flag, whichever "+1" entry
                        // matched first.
                        setCountryCodeData("+1","\uD83C\uDDFA\uD83C\uDDF8")
                    else
                        setCountryCodeData(regionalCode.dialCode,regionalCode.flag)
                    country = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(numberProto.countryCode)
                    // country is assigned first because setText fires the watcher, which formats
                    // and validates with it.
                    binding.phoneInput.setText(numberProto.getNationalNumber().toString())
                } ?: return@registerForActivityResult
            } catch (e: Exception) {
                openKeyboardAfterDelay()
            }
        }

        /** Function launches activity based on result */
        fun launchIntentSender(result: PendingIntent) {
            try {
                val intentSenderRequest = IntentSenderRequest.Builder(result).build()
                launcher.launch(intentSenderRequest)
            } catch (e: Exception) {
                openKeyboardAfterDelay()
            }
        }
        // Runs on every onCreate; success shows the hint picker, failure opens the keyboard.
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this@PhoneSignUpActivity)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener {
                /** Launch PendingIntent to Activity */
                launchIntentSender(it)
            }
            .addOnFailureListener {
                openKeyboardAfterDelay()
            }

    }
    internal fun toCodeVerification(countryCode: String, phoneNumber: String) {
        // Starts SMS user consent listening with no sender filter before the next screen opens.
        SmsRetriever.getClient(applicationContext).startSmsUserConsent(null)
        val intent = Intent(this, CodeVerificationActivity::class.java)
        val phoneData = PhoneData(
            countryCode = countryCode,
            phoneNumber = phoneNumber
        )
        intent.putExtra("phoneNumber", phoneData)
        // The subscription flag defaults to false; the Google token extra may be null.
        intent.putExtra("fromSubscription",getIntent().getBooleanExtra(SUBSCRIPTION_FLOW,false))
        intent.putExtra("googleToken",getIntent().getStringExtra(GOOGLE_TOKEN))
        startActivity(intent)
    }
    internal fun toSignIn() {
        val intent = Intent(this,UserLoginActivity::class.java)
        startActivity(intent)
    }
    /**
     * The only writer of processingTF, since its setter is private.
     */
    internal fun loadingIndicator(loading: Boolean) {
        processingTF = loading
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any OK result is treated as a country pick; country is replaced even if the views are
        // not, and existing text is not reformatted until the next edit.
        if (resultCode == RESULT_OK) {
            val code = data?.getStringExtra("code")
            val flagChar = data?.getStringExtra("flag")
            country = data?.getStringExtra("country")

            if (code != null && flagChar != null)
                setCountryCodeData(code,flagChar)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setListeners and setInitialState, which both use binding.
        binding = ActivityPhoneSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** Apply edge-to-edge handling to the root container */
        val mContainer = binding.root

        EdgeToEdgeHelper(
            mContainer,
            this@PhoneSignUpActivity
        ).also { it.enableEdgeToEdge() }

        // The express flag swaps the title and shows two extra views; otherwise the layout
        // defaults stand.
        if (intent.getBooleanExtra(EXPRESS_FLOW,false)) {
            binding.title.text = getString(R.string.express_plug_add)
            binding.aboutExpressPlug.visibility = View.VISIBLE
            binding.spacer.visibility = View.VISIBLE
        }
        // Listeners come before the default country so the default is in place before any hint
        // result arrives.
        setListeners()
        setInitialState()

        // Close this activity
        binding.backButton.setOnClickListener {
            // Closes this screen and returns to the previous activity on the back stack.
            finish()
        }
    }
}
