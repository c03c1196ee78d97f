/*
 * Collects a new or edited payment method as a card, a bank account or a Google Pay card, turns
 * the entered details into a Cardpointe token, then saves it through UserDataService and, on
 * success, sets RESULT_OK before finishing. The Compose save button calls onSubmitClick, which
 * picks handleCC or handleDD by isCC; each validates its fields, asks CardpointeService for a
 * token and, in the callback, calls editPayment when a card came in the intent or addPayment
 * otherwise. The Google Pay path enters through onGoogleCardSuccess and joins the same edit-or-add
 * choice. processingTf and buttonClickableTf are Compose state shared by every path: they drive
 * the save button and, through a snapshotFlow started in onCreate, dim and lock the window while a
 * request runs.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Model.CardpointeResult
import com.solvavan.android.iparkit.Model.NewCard
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.CardpointeService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.CardpointeUtils
import com.solvavan.android.iparkit.Utilities.CustomDialog
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions.hideKeyboard
import com.solvavan.android.iparkit.Utilities.Extensions.setDisabled
import com.solvavan.android.iparkit.Utilities.Extensions.setEnabled
import com.solvavan.android.iparkit.Utilities.GPAY_ENVIRONMENT
import com.solvavan.android.iparkit.databinding.ActivityAddEditCcactivityBinding

import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

/**
 * Reads three optional intent extras in onCreate: CARD (a PaymentMethod parcelable),
 * FROM_FAILED_EXPRESS and "monthlyTF"; it overrides the Google Pay hooks of GooglePayBaseActivity.
 */
class AddEditCCActivity : GooglePayBaseActivity() {

    // Outlets
    lateinit var binding: ActivityAddEditCcactivityBinding    // Connects this controller to the main layout
    /**
     * The payment method being edited, read from the CARD extra; null means a new one is being
     * added. Its id and status are copied into every NewCard built here, with status falling back
     * to "active".
     */
    private var card: PaymentMethod? = null

    private fun newCardpointeService() =
        CardpointeService()

    /**
     * Both flags are read once from the intent in onCreate and only change how the express-default
     * checkbox and the toggles are set up.
     */
    private var fromFailedExpressTF : Boolean = false
    private var monthlyTF : Boolean = false

    /**
     * Lazy, so the Wallet client is only built when Google Pay is first used.
     */
    private val paymentsClient: PaymentsClient by lazy {
        createPaymentsClient()
    }
    private val cardpointeService: CardpointeService by lazy {
        newCardpointeService()
    }
    /**
     * Set by the two toggles and by onCreate for a bank card; read when the save is submitted.
     */
    private var isCC = true // If toggle is on CC or DD

    /**
     * Compose state read by composeSaveButton, so changing either value recomposes the save
     * button; processingTf is also watched in onCreate to dim and lock the window.
     */
    private val buttonClickableTf = mutableStateOf(true)
    val processingTf = mutableStateOf(false)

    /**
     * Finishing without setResult leaves the caller with the default RESULT_CANCELED.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onGooglePayClick(view: View) {
        // The JSON request built by CardpointeUtils with argument "0" is turned into a string and
        // parsed back into a PaymentDataRequest.
        val request = CardpointeUtils().let { cardpointeUtils ->
            cardpointeUtils.createPaymentDataRequest("0").toString().let {
                PaymentDataRequest.fromJson(it)
            }
        }
        // resolveTask shows the Google Pay sheet and delivers the outcome to onActivityResult
        // under request code 1.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request),
            this, 1
        )
    }

    /**
     * Runs in lifecycleScope, so the suspend calls to UserDataService are cancelled if the
     * activity is destroyed. The result pair carries the new payment's id in first and an error
     * message in second.
     */
    private fun addPayment(d : NewCard) {
        lifecycleScope.launch {

            processingTf.value = true

            val addPaymentResult = UserDataService.addPayment(this@AddEditCCActivity, d)

            // A non-empty message is shown and the activity stays open, with processing cleared so
            // the window is usable again.
            if(addPaymentResult.second.isNotEmpty()) {
                processingTf.value = false

                Toast.makeText(this@AddEditCCActivity, addPaymentResult.second, Toast.LENGTH_SHORT).show()
                return@launch

            } else {
                buttonClickableTf.value = true
                val message : String = addPaymentResult.second

                if(message.isEmpty()) {
                    // When the express-default box is checked, the new payment's id is made the
                    // "hourly_default"; onCreate forces this box on when FROM_FAILED_EXPRESS is
                    // set.
                    if(binding.setAsExpressDefault.isChecked) {

                        val setDefaultPayment = UserDataService.updateDefaultPayment(addPaymentResult.first, "hourly_default")
                        if(!setDefaultPayment.successTf) {
                            processingTf.value = false

                            Toast.makeText(this@AddEditCCActivity, "Error adding card", Toast.LENGTH_SHORT).show()
                        }
                        // A false status in the response opens the recharge error dialog, whose
                        // close or dismiss finishes the activity without RESULT_OK; null data also
                        // finishes without a result.
                        if(setDefaultPayment.data != null) {
                            if(!setDefaultPayment.data.status) {
                                showRechargeError(setDefaultPayment.data.errorMsg)
                            } else {
                                setResult(RESULT_OK)
                                finish()
                            }
                        } else {
                            finish()
                        }

                    } else {

                        setResult(RESULT_OK)

                        finish()
                    }
                } else {
                    processingTf.value = false
                    finish()
                }
            }
        }
    }

    /**
     * The environment comes from GPAY_ENVIRONMENT, so one constant decides which Google Pay
     * environment every request from this activity uses.
     */
    private fun createPaymentsClient(): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(GPAY_ENVIRONMENT)
            .build()
        return Wallet.getPaymentsClient(this, walletOptions)
    }

    /**
     * Callback-based, unlike addPayment; the result lands in onEditPaymentResult.
     */
    private fun editPayment(card : NewCard) {
        UserDataService.editPayment(card) { onEditPaymentResult(it) }
    }

    /**
     * On failure both state flags are reset, so the save button is clickable again and the window
     * is re-enabled for another try.
     */
    private fun onEditPaymentResult(success: Boolean) {
        if(success) {
            val returnIntent = Intent()
            this.setResult(RESULT_OK, returnIntent)
            finish()
        } else {
            buttonClickableTf.value = true
            processingTf.value = false
            Toast.makeText(this, "Unable to edit card", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Formats the card number as groups of four digits joined by '-', at most three separators.
     */
    class FourDigitCardFormatWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable) {
            // Handles backspace over a separator: deleting the '5' from "1234-5" leaves "1234-"
            // (length 5 ending in '-'), and the dash is removed too, giving "1234".
            if (s.isNotEmpty() && s.length % 5 == 0) {

                val c = s[s.length - 1]

                if (space == c) {
                    s.delete(s.length - 1, s.length)
                }
            }
            // Typing a fifth digit gives "12345"; the dash goes in before the last character,
            // giving "1234-5". The edit makes Android call afterTextChanged again, but length 6 is
            // not a multiple of 5, so it stops. At length 20, "1234-5678-9012-34567" already
            // splits into 4 parts, so no fourth dash is added.
            if (s.isNotEmpty() && s.length % 5 == 0) {
                if (Character.isDigit(s[s.length - 1])) {
                    if (TextUtils.split(s.toString(), space.toString()).size <= 3) {
                        s.insert(s.length - 1, space.toString())
                    }
                }
            }
        }

        companion object {
            private const val space = '-'
        }
    }

    /**
     * Formats the expiration as two characters, '/', then the rest.
     */
    class ccExpirationListener : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Backspace from "12/3" leaves "12/" (length 3 ending in '/'), which is trimmed to
            // "12".
            if (s.isNotEmpty() && s.length % 3 == 0) {

                val c = s[s.length - 1]

                if (slasher == c) {
                    s.delete(s.length - 1, s.length)
                }
            }
            // Typing "123" gives length 3 ending in a digit, so '/' goes before the last
            // character: "12/3".
            if (s.isNotEmpty() && s.length % 3 == 0) {
                if (Character.isDigit(s[s.length - 1])) {
                    // Allows only one slash: inserts only while split gives a single part.
                    if (TextUtils.split(s.toString(), slasher.toString()).size < 2) {
                        s.insert(s.length - 1, slasher.toString())
                    }
                }
            }
        }

        companion object {
            private const val slasher = '/'
        }
    }

    /**
     * Requires a non-empty expiration, a ZIP of exactly 5 characters and a CVC of at least 3.
     */
    private fun handleCC() {
        if (binding.CCExpirationET.text.isNotEmpty() && binding.CCZipET.text.length == 5 && binding.CCcvcET.text.length >= 3) {
            val newCC: NewCard
            try {
                // The expiration is split on "/": the part after the slash is the first expiration
                // argument and the part before it the second. Text without a slash, such as
                // "1225", splits into one part, so index 1 throws and the catch shows the fill-out
                // toast.
                newCC = NewCard(card?.id,
                    binding.CCNumberET.text.toString(),
                    binding.CCExpirationET.text.toString().split("/")[1],
                    binding.CCExpirationET.text.toString().split("/")[0],
                    "",
                    "",
                    "",
                    "",
                    "",
                    binding.CCZipET.text.toString(),
                    binding.CCNameOnCardET.text.toString(),
                    binding.CCcvcET.text.toString(),
                    "",
                    false,
                    1,
                    "",
                    card?.status ?: "active")
            } catch (e: Exception) {
                Toast.makeText(this, "Please fill out all fields on the card", Toast.LENGTH_SHORT).show()
                return
            }

            // Processing and the disabled button are set before the async token call, and
            // onCcTokenReceived resets both when no token comes back.
            processingTf.value = true
            hideKeyboard()

            buttonClickableTf.value = false
            cardpointeService.generateCCToken(newCC.Number,
                "${newCC.ExpirMonth}/${newCC.ExpirYear}",
                newCC.Cvc) { onCcTokenReceived(newCC, it) }
        } else {
            Toast.makeText(this, "Please fill out all fields on the card", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A token decides edit or add by whether a card was passed in; a null token re-enables the
     * screen.
     */
    private fun onCcTokenReceived(cc: NewCard, res: CardpointeResult) {
        if(res.token!=null) {
            cc.token = res.token
            if(card!=null) {
                editPayment(cc)
            } else {
                addPayment(cc)
            }
        } else {
            buttonClickableTf.value = true
            processingTf.value = false

            Toast.makeText(this, "Unable to save card", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleDD() {
        // The routing number must be exactly 9 characters and the account number non-empty.
        if (binding.routingInput.text.isNotEmpty() && binding.accountInput.text.isNotEmpty() && binding.routingInput.text.length == 9) {

            // The bank NewCard holds only the existing id and status; the account and routing
            // numbers go only to generateACHToken.
            val newCC =  NewCard(card?.id,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                1,
                "",
                card?.status ?: "active")

            processingTf.value = true
            hideKeyboard()

            buttonClickableTf.value = false
            cardpointeService.generateACHToken(binding.accountInput.text.toString(),
                binding.routingInput.text.toString()) { onBankTokenReceived(newCC, it) }
        } else {
            Toast.makeText(this, "Please fill out all fields on the bank account", Toast.LENGTH_SHORT).show()
            hideKeyboard()
        }
    }

    private fun onBankTokenReceived(dd : NewCard, res : CardpointeResult) {
        if(res.token!=null) {
            dd.token = res.token
            if(card!=null) {
                editPayment(dd)
            } else {
                // paymentType "Bank" is set only when adding; edits keep the record's existing
                // type.
                dd.paymentType = "Bank"
                addPayment(dd)
            }
        } else {
            buttonClickableTf.value = true
            processingTf.value = false
            Toast.makeText(this, "Unable to save bank account", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initAddCC() {
        // Wires the CVC help, Google Pay button and both formatting watchers.
        binding.CCHelpImg.setOnClickListener { showCvcHelp(it) }

        binding.gPayBtn.setOnClickListener { onGooglePayClick(it) }

        binding.CCNumberET.addTextChangedListener(FourDigitCardFormatWatcher())
        binding.CCExpirationET.addTextChangedListener(ccExpirationListener())
    }

    /**
     * The dialog is not cancelable, so only its OK button closes it.
     */
    private fun showCvcHelp(view : View) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("CVC Code")
        builder.setMessage("The Card Verification Value on your credit card or debit card is a 3 digit number on VISA®, MasterCard®, and Discover® branded credit and debit Cards. On your American Express® branded credit or debit card it is a 4 digit numeric code.")
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, which -> onCvcDialogOk(dialog, which) }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun initAddDD() {
        // Called on each switch to bank, so typed bank details are cleared.
        binding.routingInput.setText("")
        binding.accountInput.setText("")
    }

    /**
     * Only monthly mode shows the card/bank toggle; otherwise the mode is fixed by onCreate.
     */
    private fun initToggles() {
        binding.paymentToggle.visibility = View.VISIBLE

        binding.monthlyCCBtn.setOnClickListener { onCreditCardToggle(it) }
        binding.monthlyBankBtn.setOnClickListener { onBankToggle(it) }
    }

    /**
     * Shows the bank inputs, restyles both toggle buttons and routes the next save through
     * handleDD.
     */
    private fun onBankToggle(view : View) {
        binding.ccContainer.visibility = View.INVISIBLE
        binding.ddContainer.visibility = View.VISIBLE

        binding.monthlyBankBtn.setBackgroundResource(R.drawable.toggle_bank_on)
        binding.monthlyBankBtn.setTextColor(getColor(R.color.white))

        binding.monthlyCCBtn.setBackgroundResource(R.drawable.toggle_card_off)
        binding.monthlyCCBtn.setTextColor(getColor(R.color.iparkit_gray_500))

        isCC = false
        initAddDD()
    }

    /**
     * Shows the card inputs, restyles both toggles and routes the next save through handleCC.
     */
    private fun onCreditCardToggle(view : View) {
        binding.ccContainer.visibility = View.VISIBLE
        binding.ddContainer.visibility = View.INVISIBLE

        binding.monthlyCCBtn.setBackgroundResource(R.drawable.toggle_card_on)
        binding.monthlyCCBtn.setTextColor(getColor(R.color.white))

        binding.monthlyBankBtn.setBackgroundResource(R.drawable.toggle_bank_off)
        binding.monthlyBankBtn.setTextColor(getColor(R.color.iparkit_gray_500))

        isCC = true
        initAddCC()
    }

    /**
     * AlertDialog buttons dismiss the dialog on their own, so nothing else is needed here.
     */
    private fun onCvcDialogOk(dialog: DialogInterface, newInt: Int) {
    }

    @Composable
    private fun composeSaveButton() {
        // Reading .value here subscribes the button to both state objects, so disabling or marking
        // processing recomposes it.
        PrimaryButton(Modifier, "SAVE", buttonClickableTf.value, processingTf.value, {onSubmitClick()})
    }

    @Composable
    private fun composeTheme() {
        IParkItAndroidTheme {
            composeSaveButton()
        }
    }

    private fun onSubmitClick() {
        // Editing a card whose status is anything other than "active", including null, asks for
        // confirmation before saving.
        if(card!=null && card?.status != "active") {
            val dialog = CustomDialog.create(this, R.layout.dialog_confirm_inactive_card)
            val cancel: TextView = dialog.findViewById(R.id.cancelButton)
            val noButton: TextView = dialog.findViewById(R.id.NoBtn)

            cancel.setOnClickListener { onDialogDismissClick(dialog, it) }

            // NoBtn is the button that continues the save; cancelButton only hides the dialog.
            noButton.setOnClickListener { onSubmitConfirmed(dialog, it) }

            dialog.show()
        } else {
            if (isCC) {
                handleCC()
            } else {
                handleDD()
            }
        }
    }

    /**
     * Repeats the isCC choice from onSubmitClick once the user confirms.
     */
    private fun onSubmitConfirmed(dialog: Dialog, view : View) {
        dialog.hide()
        if (isCC) {
            handleCC()
        } else {
            handleDD()
        }
    }

    private fun onDialogDismissClick(dialog: Dialog, v : View) {
        dialog.hide()
    }

    /**
     * Only processingTf is set on this path; buttonClickableTf is left as it was.
     */
    override fun onGoogleCardSuccess(paymentData: PaymentData) {
        processingTf.value = true

        val card = getGoogleToken(paymentData)
        cardpointeService.generateGoogleToken(card) { onGoogleTokenReceived(paymentData, it) }
    }

    private fun onGoogleTokenReceived(paymentData: PaymentData, token: String?) {
        // A null or empty token counts as failure and clears processing.
        if(token != null && token.isNotEmpty()) {
            // The Google Pay card carries the billing ZIP, the first and last name joined by a
            // space, and the Cardpointe token; the number, expiration and CVC stay empty.
            val newCC = NewCard(card?.id,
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
                card?.status ?: "active")
            if(card!=null) {
                editPayment(newCC)
            } else {
                addPayment(newCC)
            }
        } else {
            processingTf.value = false
            Toast.makeText(this, "Error saving Google Pay card", Toast.LENGTH_LONG).show()
        }
    }

    override fun onGoogleCardFailed(error: String) {
    }

    override fun readyToPayStatus(readyToPay: Boolean) {
    }

    /**
     * Each input gets an ActiveColor focus listener tied to its own header view, with the same two
     * color resources.
     */
    private fun setListeners() {
        binding.CCNameOnCardET.onFocusChangeListener = ActiveColor(this, R.color.iparkit_blue_700, R.color.iparkit_gray_500, binding.CCNameOnCardETHeader, null)
        binding.CCNumberET.onFocusChangeListener = ActiveColor(this, R.color.iparkit_blue_700, R.color.iparkit_gray_500, binding.CCNumberETHeader, null)
        binding.CCExpirationET.onFocusChangeListener = ActiveColor(this, R.color.iparkit_blue_700, R.color.iparkit_gray_500, binding.CCExpirationETHeader, null)
        binding.CCcvcET.onFocusChangeListener = ActiveColor(this, R.color.iparkit_blue_700, R.color.iparkit_gray_500, binding.CCcvcETHeader, null)
        binding.CCZipET.onFocusChangeListener = ActiveColor(this, R.color.iparkit_blue_700, R.color.iparkit_gray_500, binding.CCZipETHeader, null)
        binding.routingInput.onFocusChangeListener = ActiveColor(this, R.color.iparkit_blue_700, R.color.iparkit_gray_500, binding.routingNumberHeader, null)
        binding.accountInput.onFocusChangeListener = ActiveColor(this, R.color.iparkit_blue_700, R.color.iparkit_gray_500, binding.accountNumberHeader, null)

        binding.backButton.setOnClickListener { onBackClick(it) }
    }

    /**
     * Setup order matters: the extras shape the express-default box, the CARD extra picks edit
     * mode and card or bank, then listeners, edge-to-edge, the processing observer and the Compose
     * button are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attach the activity's binding
        binding = ActivityAddEditCcactivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        monthlyTF = intent.getBooleanExtra("monthlyTF", false)
        fromFailedExpressTF = intent.getBooleanExtra(FROM_FAILED_EXPRESS, false)

        // Monthly mode hides and unchecks the express-default box and clears the bank inputs.
        if(monthlyTF) {
            initToggles()
            initAddDD()
            binding.expressDefaultContainer.visibility = View.INVISIBLE
            binding.setAsExpressDefault.isChecked = false
            binding.setAsExpressDefault.isClickable = false
        }

        // Runs after the monthly block, so with both extras set the box ends up checked but still
        // hidden.
        if(fromFailedExpressTF) {
            binding.setAsExpressDefault.isChecked = true
            binding.expressDefaultContainer.alpha = 0.50f
            binding.setAsExpressDefault.isClickable = false
        }

        // getParcelableExtra returns null when no CARD extra is present, which keeps the activity
        // in add mode.
        card = intent.getParcelableExtra(CARD)

        //If card != null, is an edit situation
        if(card != null) {
            binding.CreditCardAddTxt.text = getString(R.string.edit_payment_method_title)
        }

        // A bank card opens on the bank inputs and skips initAddCC, so the card watchers and
        // Google Pay button listener are not attached.
        if(card?.type == "bank") {
            binding.ccContainer.visibility = View.INVISIBLE
            binding.ddContainer.visibility = View.VISIBLE

            isCC = false
        }
        else {
            initAddCC()
        }

        setListeners()

        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        // snapshotFlow emits the current value first, so the window starts enabled at full alpha
        // and then follows every change to processingTf.
        lifecycleScope.launch {
            snapshotFlow { processingTf.value }
                .collect {
                    if(it)
                    {
                        binding.mainLayout.alpha = 0.5f
                        window.setDisabled()
                    }
                    else {
                        binding.mainLayout.alpha = 1.0f
                        window.setEnabled()
                    }
                }
        }

        // The composition is disposed when the view tree's lifecycle is destroyed.
        binding.otpCardSave.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                composeTheme()
            }
        }
    }

    private fun onRechargeDialogClose(v : View) {
        finish()
    }

    /**
     * Closing or dismissing this dialog finishes the activity.
     */
    private fun showRechargeError(error : String) {
        val dialog = CustomDialog.create(
            this,
            R.layout.dialog_recharge_error
        )

        dialog.findViewById<TextView>(R.id.titleText).setText("Error Recharing Express Payment")
        dialog.findViewById<TextView>(R.id.dialogMessage).setText(error)
        dialog.findViewById<TextView>(R.id.CloseButton).setOnClickListener { onRechargeDialogClose(it) }
        dialog.setOnDismissListener { onRechargeDialogDismiss(it) }

        dialog.show()
    }

    private fun onRechargeDialogDismiss(i: DialogInterface) {
        finish()
    }

    companion object {
        /**
         * Intent extra keys read in onCreate: CARD for the PaymentMethod and FROM_FAILED_EXPRESS
         * for the failed-express flag.
         */
        const val CARD = "card"
        const val FROM_FAILED_EXPRESS = "fromFailedExpress"
    }
}
