/*
 * Collects card details to finish sign-up, turns them into a Cardpointe token through
 * CardpointeService, and then registers the account through AuthService. It registers either as an
 * email/password user or, when the "registration" intent extra carries a non-empty googleToken, as
 * a Google user. Text watchers on the five card fields and the terms checkbox call
 * checkEnableContinueButton, which sets the Compose state that enables the submit button.
 * enableSpinner pairs processingTF with disabling the window and dimming the layout around each
 * network call. A second path starts from Google Pay. onGoogleCardSuccess feeds
 * onGoogleTokenReceived, which takes the name and zip from the PaymentData instead of the form.
 * Every successful path opens ParkingPassHomeActivity with "showDialog" set and finishes this
 * screen.
 */
package com.solvavan.android.iparkit.Controller

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.analytics.Tracker
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.SMSTermsOfService
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Model.CardpointeResult
import com.solvavan.android.iparkit.Model.GoogleAuth
import com.solvavan.android.iparkit.Model.GoogleSignInResponse
import com.solvavan.android.iparkit.Model.MemberSignupPlateInfo
import com.solvavan.android.iparkit.Model.Registration
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.Services.CardpointeService
import com.solvavan.android.iparkit.Services.PageService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.AnalyticsLogger
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.Extensions.setDisabled
import com.solvavan.android.iparkit.Utilities.Extensions.setEnabled
import com.solvavan.android.iparkit.databinding.ActivityUserRegistrationCardBinding
import com.microsoft.clarity.Clarity

import java.util.Locale

import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

class UserRegistrationCard : GooglePayBaseActivity() {
    /**
     * Built once on first access by the lazy delegate and reused for both the manual card path and
     * the Google Pay path.
     */
    private val cardpointeService: CardpointeService by lazy {
        CardpointeService()
    }
    /**
     * These properties are backed by mutableStateOf, so composeMainContent and composeSubmitButton
     * recompose whenever one of them is reassigned.
     */
    private var tosCheckedTF by mutableStateOf(false)
    private var smsOptInCheckedTF by mutableStateOf(false)
    /**
     * Starts as two empty strings until the PageService.tos collector launched in onCreate
     * replaces it.
     */
    private var tos by mutableStateOf(Pair("", ""))
    /**
     * Written only by enableSpinner and read by the submit button to show its progress state.
     */
    private var processingTF by mutableStateOf(false)
    /**
     * Written only by checkEnableContinueButton.
     */
    private var enabledTF by mutableStateOf(false)
    var name = "User Registration Android"

    /**
     * Assigned in onCreate from the App's defaultTracker; the !! there throws if that tracker is
     * null.
     */
    lateinit var trackerGoogle: Tracker

    /**
     * Inflated at the start of onCreate; every listener and helper here reads views through it, so
     * none may run before onCreate.
     */
    private lateinit var binding: ActivityUserRegistrationCardBinding
    /**
     * Enables submit only when all six rules pass: the name has two or more words, the card number
     * is non-empty, the expiry passes checkExpDateValid, the CVC and zip are non-empty, and the
     * terms are checked. For example, "Ann Lee", "4111", "12/27", "123", "02139" and true give
     * enabled, while "Ann" alone gives disabled.
     */
    private fun checkEnableContinueButton(
        name: String,
        cardNumber: String,
        expDate: String,
        cvc: String,
        zipcode: String,
        tosChecked: Boolean
    ) {
        val isNameValid = checkNameValid(name);
        val isCCNumValid = cardNumber.isNotEmpty();
        val isDateValid = checkExpDateValid(expDate);
        val isCVCValid = cvc.isNotEmpty();
        val isZipValid = zipcode.isNotEmpty();
        this.enabledTF = isNameValid && isCCNumValid && isDateValid && isCVCValid && isZipValid && tosChecked;
    }
    /**
     * Checks only length and slash position: exactly five characters with "/" at index 2. So
     * "12/27" passes, "1/27" and "12-27" fail, and null fails. Digits and month range are not
     * examined.
     */
    private fun checkExpDateValid(expirationDate : String?) : Boolean {
        if (expirationDate != null) {
            if(expirationDate.length == 5) {
                val el = expirationDate.substring(2,3)
                if (el == "/") {
                    return true;
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }

    }
    /**
     * Splits on single spaces and drops empty pieces, so "Ann  Lee" yields ["Ann", "Lee"] and
     * passes, while " Ann " yields ["Ann"] and fails. Only the space character separates words
     * here.
     */
    private fun checkNameValid(name : String?) : Boolean {
        if (name != null) {
            val arr = name!!.split(" ").filter { it.isNotEmpty() }
            if (arr.size >= 2) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }

    }

    /**
     * Turning on sets processingTF, disables the window through the Extensions helper and halves
     * the layout opacity; turning off reverses all three. Any path that turns it on must
     * eventually turn it off, or the screen stays dimmed and blocked.
     */
    private fun enableSpinner(enable: Boolean) {
        if(enable) {
            processingTF = true
            window.setDisabled();
            binding.mainLayout.alpha = 0.5f;
        } else {
            processingTF = false
            window.setEnabled();
            binding.mainLayout.alpha = 1f;
        }
    }
    /**
     * Shows a long Snackbar on the root view with the red colour resource as its background.
     */
    private fun errorMsg(message: String)        {
        val toast = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG);
        toast.view.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
        toast.show();
    }
    /**
     * Filled in onCreate from the "source" extra, defaulting to an empty string.
     */
    private lateinit var source : String;
    /**
     * Turns the spinner on, then repeats the empty-field and expiry-format checks before calling
     * generateCCToken asynchronously. Each rejecting branch turns the spinner back off before
     * showing its message. The result callback is reached only through onCardpointeResult, and
     * only when a token comes back.
     */
    private fun getCardpointeToken(result: (String) -> Unit) {
        enableSpinner(true);
        val cardNumber = binding.cardNumberInput.text.toString();
        val expDate = binding.expDateInput.text.toString();
        val cvc = binding.cvcInput.text.toString();
        if (cardNumber.isNotEmpty() && expDate.isNotEmpty() && cvc.isNotEmpty()) {
            if(expDate.length == 5) {
                var el = expDate.substring(2,3);
                if (el == "/") {
                    cardpointeService.generateCCToken(cardNumber,
                        expDate,
                        cvc) { onCardpointeResult(result, it) };
                }else {
                    enableSpinner(false)
                    errorMsg("Expiration Date was Invalid ")
                }
            }else {
                enableSpinner(false)
                errorMsg("Expiration Date was Invalid ")
            }
        }
        else
        {
            enableSpinner(false)
            errorMsg("Please fill in all the fields")
        }
    }
    /**
     * The spinner goes off first; the registration methods reached through result turn it on
     * again. If the result has both a token and an error, registration proceeds and the error
     * Snackbar still shows. If it has neither, nothing further happens.
     */
    private fun onCardpointeResult(result: (String) -> Unit, cardpointeResult: CardpointeResult) {
        enableSpinner(false)
        val token = cardpointeResult.token;
        if(token != null) {
            result(token);
        }
        if (cardpointeResult.error != null)  {
            errorMsg("Could not register card, please try again")
        }
    }
    /**
     * Hosts the opt-in and terms checkboxes with the current state and the TOS text; changes come
     * back through onSmsOptInChanged and onTosChanged.
     */
    @Composable
    private fun composeMainContent() {
        IParkItAndroidTheme {
            SMSTermsOfService(optInChecked = this.smsOptInCheckedTF,
                tosChecked = this.tosCheckedTF,
                onOptInCheckChange = this::onSmsOptInChanged,
                onTOSCheckChange = this::onTosChanged,
                tos = this.tos)
        }
    }

    /**
     * Uppercasing with Locale.ROOT keeps the label independent of device locale rules, such as the
     * Turkish dotted i.
     */
    @Composable
    private fun composeSubmitButton() {
        IParkItAndroidTheme {
            val text = getString(R.string.complete_registration).uppercase(Locale.ROOT)
            PrimaryButton(
                text = text,
                enabled = this.enabledTF,
                processing = this.processingTF,
                onClick = ::onSubmitClick
            )
        }
    }

    /**
     * Chooses the registration path by whether the registration extra holds a non-empty
     * googleToken. When the extra is absent, the click does nothing and no spinner is shown.
     */
    private fun onSubmitClick() {
        val intent = this.intent;
        val extra = intent.getParcelableExtra<Registration>("registration")
        if(extra != null) {
            if(extra.googleToken.isNotEmpty()) {
                getCardpointeToken({
                    registerGoogleUserWithToken(extra, it)
                })
            }else {
                getCardpointeToken({
                    registerUserWithToken(extra, it)
                })
            }
        }
    }
    /**
     * Ignores an empty token. The trimmed card name is split into words, and the first and last
     * are sent as the first and last name, so "Mary Ann Lee" becomes "Mary" and "Lee". An empty
     * word list would make first() throw; the submit button is enabled only after checkNameValid
     * has seen two words.
     */
    private fun registerUserWithToken(registration: Registration, token: String) {
        if(token == "") return;
        val cardName = binding.cardNameInput.text!!.trim().split(" ").filter{it.isNotEmpty()}
        registerUser(registration.email, cardName.first() ,cardName.last(),
            registration.password,
            registration.plateInfo,
            registration.programCode,
            registration.countryCode,
            registration.phoneNumber,
            registration.programCodeId,
            token,
            binding.zipInput.text.toString())
    }
    /**
     * Ignores an empty token. The card name and zip fields are not used on this path; only the
     * Google token, phone, plate and card token are passed.
     */
    private fun registerGoogleUserWithToken(registration: Registration, token: String) {
        if(token == "") return;
        registerGoogleUser(
            registration.googleToken,
            registration.countryCode,
            registration.phoneNumber,
            token,
            registration.plateInfo,
        )
    }
    /**
     * Only records the choice; registerGoogleUser and registerUser read it when they build their
     * requests.
     */
    private fun onSmsOptInChanged(checked: Boolean) {
        smsOptInCheckedTF = checked;
    }

    /**
     * The new checked value is passed directly because tosCheckedTF still holds the old value at
     * this point. The name is not trimmed here, but checkNameValid drops empty pieces, so
     * surrounding spaces do not change the outcome.
     */
    private fun onTosChanged(checked: Boolean) {
        val name = binding.cardNameInput.text.toString();
        val ccnum = binding.cardNumberInput.text!!.trim().toString();
        val expDate = binding.expDateInput.text!!.trim().toString();
        val cvc = binding.cvcInput.text!!.trim().toString();
        val zip = binding.zipInput.text!!.trim().toString();
        checkEnableContinueButton(name, ccnum, expDate, cvc, zip, checked);
        tosCheckedTF = checked;
    }
    /**
     * A null or empty token stops here with a message. Otherwise the registration extra picks the
     * Google or email path. On the email path the first name, last name and zip come from the
     * PaymentData helpers, not from the form. A missing extra makes this do nothing.
     */
    private fun onGoogleTokenReceived(paymentData: PaymentData, cardpointeToken: String?) {
        if (cardpointeToken.isNullOrEmpty()) {
            errorMsg("Error loading card information, please try again later")
            return;
        }
        val extra = this.intent.getParcelableExtra<Registration>("registration");
        if(extra != null) {
            if (extra.googleToken.isNotEmpty()) {
                registerGoogleUser(
                    extra.googleToken,
                    extra.countryCode,
                    extra.phoneNumber,
                    cardpointeToken,
                    extra.plateInfo
                )
            } else {
                registerUser(
                    extra.email,
                    getFirstName(paymentData),
                    getLastName(paymentData),
                    extra.password,
                    extra.plateInfo,
                    extra.programCode,
                    extra.countryCode,
                    extra.phoneNumber,
                    extra.programCodeId,
                    cardpointeToken,
                    getZip(paymentData)
                )
            }
        }
    }
    /**
     * Turns the spinner on, then sends the sign-up request. GoogleAuth receives an empty string as
     * its second argument, and the opt-in flag is read at call time.
     */
    private fun registerGoogleUser(
        googleToken: String,
        countryCode: String,
        phoneNum: String,
        cardpointeToken: String,
        plate: MemberSignupPlateInfo
    ) {
        enableSpinner(true);
        AuthService.registerGoogleUser(
            GoogleAuth(
                googleToken,
                "",
                countryCode,
                phoneNum,
                cardpointeToken,
                smsOptInCheckedTF,
                plate
            )
        ) { signupOk, loginOk -> onGoogleSignUpResult(googleToken, signupOk, loginOk) };
    }
    /**
     * Handles three outcomes. signupOk without loginOk logs the sign-up and opens the home screen.
     * Both true triggers logInGoogleUser, which continues in onGoogleRegistered. Anything else
     * shows an error and clears the spinner.
     */
    private fun onGoogleSignUpResult(
        googleToken: String,
        signupOk: Boolean,
        loginOk: Boolean
    ) {
        if (signupOk && !loginOk) {
            Clarity.sendCustomEvent("Sign Up");
            // set up firebase analytics
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent("Sign_Up", null);
            val intent = Intent(this, ParkingPassHomeActivity::class.java);
            intent.putExtra("showDialog", true);
            startActivity(intent);
            // finish() does not end this method, so the conversion log and enableSpinner below
            // still run.
            finish();

            AnalyticsLogger.logConversion(this,"new_guest_reservation_express")
            enableSpinner(false)

        } else if (signupOk && loginOk) {
            AuthService.logInGoogleUser(
                GoogleAuth(googleToken),
                { onGoogleRegistered(it) })
        } else {
            errorMsg("Could not create account.")
            enableSpinner(false)
        }
    }
    /**
     * A GoogleSignInResponse.Success opens the home screen; any other response shows an error. The
     * spinner is cleared in both cases.
     */
    private fun onGoogleRegistered(response: GoogleSignInResponse) {
        if (response is GoogleSignInResponse.Success) {
            val intent = Intent(this, ParkingPassHomeActivity::class.java);
            intent.putExtra("showDialog", true);
            startActivity(intent);
            finish();

            AnalyticsLogger.logConversion(this,"new_guest_reservation_express")

        } else {
            errorMsg("Could not create account.")
        }
        enableSpinner(false)
    }

    /**
     * Turns the spinner on and calls AuthService.newUser with the form or PaymentData values. The
     * argument before referrer is "ALL" when referrer is empty and null otherwise. So "" sends
     * "ALL" and "", while "ABC" sends null and "ABC".
     */
    private fun registerUser(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        plate: MemberSignupPlateInfo,
        referrer: String,
        countryCode: String,
        phoneNum: String,
        programCodeId: String,
        cardpointeToken: String,
        zip: String
    ) {
        enableSpinner(true);
        AuthService.newUser(
            binding.root,
            email,
            firstName,
            lastName,
            password,
            plate,
            if (referrer.isNotEmpty()) null else "ALL",
            referrer,
            countryCode,
            phoneNum,
            programCodeId,
            cardpointeToken,
            zip,
            smsOptInTF = smsOptInCheckedTF
        ) { onRegisterUserResult(it) };
    }
    /**
     * On failure this method shows no message of its own; AuthService.newUser was given
     * binding.root along with the request. The spinner is cleared either way.
     */
    private fun onRegisterUserResult(success: Boolean) {
        if (success) {
            Clarity.sendCustomEvent("Sign Up");
            // set up firebase analytics
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent("Sign_Up", null);


            val intent = Intent(this, ParkingPassHomeActivity::class.java);
            AnalyticsLogger.logConversion(this, "new_express_homepage")

            intent.putExtra("showDialog", true);
            startActivity(intent);
            finish();
        }
        enableSpinner(false)
    }

    /**
     * Wires the decline button, the Google Pay button and the CVC help icon. Each card field gets
     * a watcher that calls checkEnableContinueButton with its own Editable and the other fields
     * read from binding. The card number and expiry fields also receive a formatting watcher,
     * added before their validating watcher.
     */
    private fun setListeners() {
        binding.noThanksButton.setOnClickListener{onNoThanksClick(it)}
        binding.expDateInput.addTextChangedListener(CCListener());
        binding.cardNumberInput.addTextChangedListener(AddEditCCActivity.FourDigitCardFormatWatcher())
        binding.googleCardButton.setOnClickListener{addGoogleCard()}
        binding.cvcInputLayout.setEndIconOnClickListener{ showCvcHelp(it) }
        binding.cardNameInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The trimmed Editable supplies the name, and tosCheckedTF supplies the current terms
            // state.
            override fun afterTextChanged(s: Editable?) {
                val name = s.toString().trim();
                val ccnum = binding.cardNumberInput.text!!.trim().toString();
                val dueDate = binding.expDateInput.text!!.trim().toString();
                val cvc = binding.cvcInput.text!!.trim().toString();
                val zip = binding.zipInput.text!!.trim().toString();
                val tosChecked = tosCheckedTF;
                checkEnableContinueButton(name, ccnum, dueDate, cvc, zip, tosChecked);
            }

        });
        // Added after FourDigitCardFormatWatcher on the same field, so both watchers see each
        // edit.
        binding.cardNumberInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val name = binding.cardNameInput.text!!.trim().toString();
                val ccnum = s.toString().trim();
                val dueDate = binding.expDateInput.text!!.trim().toString();
                val cvc = binding.cvcInput.text!!.trim().toString();
                val zip = binding.zipInput.text!!.trim().toString();
                val tosChecked = tosCheckedTF;
                checkEnableContinueButton(name, ccnum, dueDate, cvc, zip, tosChecked);
            }
        });
        // Added after CCListener on the same field; the validating watcher checks only length and
        // slash position.
        binding.expDateInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val name = binding.cardNameInput.text!!.trim().toString();
                val ccnum = binding.cardNumberInput.text!!.trim().toString();
                val dueDate = s.toString().trim();
                val cvc = binding.cvcInput.text!!.trim().toString();
                val zip = binding.zipInput.text!!.trim().toString();
                val tosChecked = tosCheckedTF;
                checkEnableContinueButton(name, ccnum, dueDate, cvc, zip, tosChecked);
            }
        });
        binding.cvcInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val name = binding.cardNameInput.text!!.trim().toString();
                val ccnum = binding.cardNumberInput.text!!.trim().toString();
                val dueDate = binding.expDateInput.text!!.trim().toString();
                val cvc = s.toString().trim();
                val zip = binding.zipInput.text!!.trim().toString();
                val tosChecked = tosCheckedTF;
                checkEnableContinueButton(name, ccnum, dueDate, cvc, zip, tosChecked);
            }
        });
        binding.zipInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val name = binding.cardNameInput.text!!.trim().toString();
                val ccnum = binding.cardNumberInput.text!!.trim().toString();
                val dueDate = binding.expDateInput.text!!.trim().toString();
                val cvc = binding.cvcInput.text!!.trim().toString();
                val zip = s.toString().trim();
                val tosChecked = tosCheckedTF;
                checkEnableContinueButton(name, ccnum, dueDate, cvc, zip, tosChecked);
            }
        });
    }

    /**
     * Returns result code 16 with an empty Intent to the caller and closes the screen.
     */
    private fun onNoThanksClick(view: View?) {
        setResult(16, Intent());
        finish();
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; only OK closes it, and its handler
     * onCvcDialogOk has an empty body.
     */
    private fun showCvcHelp(view: View?) {
        val builder = AlertDialog.Builder(this);
        builder.setTitle("CVC Code");
        builder.setMessage("The PaymentMethod Verification Value on your credit card or debit card is a 3 digit number on VISA®, MasterCard®, and Discover® branded credit and debit Cards. On your American Express® branded credit or debit card it is a 4 digit numeric code.").setCancelable(
            false
        ).setPositiveButton("OK", DialogInterface.OnClickListener(::onCvcDialogOk));

        builder.show();
    }

    private fun onCvcDialogOk(dialog: DialogInterface, id: Int) {
    }



    /**
     * The binding must be inflated and set as content before anything else, because the listeners,
     * Compose hosts and focus colours all reach views through it. The intent extras are read next.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserRegistrationCardBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        EdgeToEdgeHelper(view, this).enableEdgeToEdge()
        googleSignInToken = intent.getStringExtra(GOOGLE_TOKEN) ?: ""
        source = intent.getStringExtra("source") ?: ""
        regularSignUp = intent.getBooleanExtra("regularSignUp", false)
        // Collects in lifecycleScope, so the collection is cancelled when the activity is
        // destroyed; each emission replaces tos and recomposes the terms view.
        lifecycleScope.launch {
            PageService.tos.collect { tos = it.data }
        }
        // Each Compose host is disposed with its view tree's lifecycle. Because both read the
        // state properties above, later changes to those properties redraw them.
        binding.SMSVerification.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { composeMainContent() }
        }
        binding.completeButtonCompose.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { composeSubmitButton() }
        }
        // Throws if the App's defaultTracker is null.
        trackerGoogle = (application as App).defaultTracker!!;
        setListeners();
        binding.cardNameInputLayout.setHintTextAppearance(R.style.hint_styling)
        binding.cardNumberInputLayout.setHintTextAppearance(R.style.hint_styling)
        binding.expDateInputLayout.setHintTextAppearance(R.style.hint_styling)
        binding.cvcInputLayout.setHintTextAppearance(R.style.hint_styling)
        binding.zipInputLayout.setHintTextAppearance(R.style.hint_styling)
        // Each field gets its own ActiveColor focus listener, built from the same two colour
        // resources and its matching input layout.
        binding.cardNameInput.onFocusChangeListener = ActiveColor(
            this,
            R.color.text_field_text_color,
            R.color.cardBackgroundColor,
            null,
            binding.cardNameInputLayout
        )
        binding.cardNumberInput.onFocusChangeListener = ActiveColor(
            this,
            R.color.text_field_text_color,
            R.color.cardBackgroundColor,
            null,
            binding.cardNumberInputLayout
        )
        binding.expDateInput.onFocusChangeListener = ActiveColor(
            this,
            R.color.text_field_text_color,
            R.color.cardBackgroundColor,
            null,
            binding.expDateInputLayout
        )
        binding.cvcInput.onFocusChangeListener = ActiveColor(
            this,
            R.color.text_field_text_color,
            R.color.cardBackgroundColor,
            null,
            binding.cvcInputLayout
        )
        binding.zipInput.onFocusChangeListener = ActiveColor(
            this,
            R.color.text_field_text_color,
            R.color.cardBackgroundColor,
            null,
            binding.zipInputLayout
        )
        binding.backButton.setOnClickListener { finish() }
    }
    /**
     * Converts the Google Pay token from the PaymentData into a Cardpointe token, then hands both
     * to onGoogleTokenReceived.
     */
    override fun onGoogleCardSuccess(paymentData: PaymentData) {
        cardpointeService.generateGoogleToken(this.getGoogleToken(paymentData)) {
            onGoogleTokenReceived(paymentData, it)
        };
    }

    override fun onGoogleCardFailed(error: String) {
        errorMsg(error);
    }

    /**
     * Left empty; the ready-to-pay status from the base class is not used here.
     */
    override fun readyToPayStatus(ready: Boolean) {
    }


    /**
     * Intent extra keys. GOOGLE_TOKEN is read in onCreate; FIRST_NAME and LAST_NAME are not read
     * in this class.
     */
    companion object {
        // The arguments for the intent
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val GOOGLE_TOKEN = "googleToken"
    }
    /**
     * Set from the GOOGLE_TOKEN extra in onCreate, but the registration paths take their Google
     * token from the registration extra instead.
     */
    lateinit var googleSignInToken : String;
    var regularSignUp = false;
}
