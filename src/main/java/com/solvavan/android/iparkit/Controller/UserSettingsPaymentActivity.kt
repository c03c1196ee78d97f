/*
 * Lists the user's saved payment methods and shows which one is the default for hourly and monthly
 * billing. getLatestCards fetches the list through UserDataService, fills the adapter and the two
 * default labels, and runs on every create and resume, so returning from any child screen
 * refreshes it. The paymentMethods list it stores is read later by the container click listeners,
 * which hand it to EditDefaultCardActivity. Screens started through failedExpressActivityResult
 * can close this one with RESULT_OK when it was opened with FROM_FAILED_EXPRESS.
 */
package com.solvavan.android.iparkit.Controller

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Adapters.PaymentAdapter
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.GPAY_ENVIRONMENT
import com.solvavan.android.iparkit.databinding.ActivityUserSettingsPaymentBinding

import kotlinx.coroutines.launch

class UserSettingsPaymentActivity : AppCompatActivity(),
    PaymentAdapter.OnPaymentClickListener {
    /**
     * Assigned in onCreate before the first load, since the loader coroutine and every click
     * listener write through it.
     */
    private lateinit var binding: ActivityUserSettingsPaymentBinding

    lateinit var paymentsClient: PaymentsClient

    /**
     * Created with this activity as its click listener, so taps on a row arrive in
     * onPaymentClicked.
     */
    private val paymentAdapter = PaymentAdapter(this)

    /**
     * Set back to true each time getLatestCards finishes a fetch.
     */
    var cardsValid = true
    /**
     * Once true it is never reset, so the forward to the add-card screen happens at most once per
     * activity instance, even if later loads come back empty again.
     */
    private var noCards = false
    /**
     * Replaced on each load; the click listeners read it at click time, so they always pass the
     * latest fetched list.
     */
    private var paymentMethods: ArrayList<PaymentMethod> = ArrayList()

    private var fromFailedExpressTf = false

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. Results
     * other than RESULT_OK are ignored, and RESULT_OK without the failed-express flag just returns
     * here, where onResume reloads the cards.
     */
    private val failedExpressActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // inform the caller of our success then finish
            if (fromFailedExpressTf) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the fetch is cancelled if the activity is destroyed. onCreate and
     * onResume both call it, so on first start two loads overlap; the noCards check and set have
     * no suspension point between them, so only one of them can forward.
     */
    @SuppressLint("SetTextI18n")
    private fun getLatestCards() {
        lifecycleScope.launch {
            paymentMethods = ArrayList(UserDataService.listHourlyPayments())

            binding.CardsProgressVW.visibility = View.VISIBLE
            paymentAdapter.setNewData(paymentMethods)
            binding.CardsProgressVW.visibility = View.GONE

            cardsValid = true

            if (paymentMethods.isNotEmpty()) {
                // The first match wins and "default" counts for both roles. For example, with [A
                // "autobill_default", B "default"], hourly shows B and monthly shows A.
                val hourly = paymentMethods.firstOrNull { it.status == "hourly_default" || it.status == "default"}
                if (hourly != null) {
                    // Any type other than "card" is shown as a bank account.
                    val str = if (hourly.type == "card")
                        getString(R.string.default_credit_card, hourly.last_4)
                    else
                        getString(R.string.default_bank_account, hourly.last_4)

                    binding.expressDefaultContainer.defaultPaymentMethod.text = "$str "
                }
                else {
                    binding.expressDefaultContainer.defaultPaymentMethod.text = "None selected "
                }

                val autoBill = paymentMethods.firstOrNull { it.status == "autobill_default" || it.status == "default"}

                if (autoBill != null) {
                    val str = if (autoBill.type == "card")
                        getString(R.string.default_credit_card, autoBill.last_4)
                    else
                        getString(R.string.default_bank_account, autoBill.last_4)

                    binding.monthlyDefaultContainer.defaultPaymentMethod.text = "$str "
                }
                else {
                    binding.monthlyDefaultContainer.defaultPaymentMethod.text = "None selected "
                }
            }
            else {
                if (noCards) // already forwarded to add a card once,
                    return@launch // so there is no point in forwarding again

                // Flag is set before starting the screen so the onResume reload after it cannot
                // forward a second time.
                noCards = true

                val payment = Intent(this@UserSettingsPaymentActivity, AddEditCCActivity::class.java)
                payment.putExtra("monthlyTF", App.prefs.monthlyTF)
                // Started without the result launcher, so its result does not close this screen.
                startActivity(payment)
            }
        }
    }

    /**
     * Shown unconditionally; a tap does nothing until at least one method has loaded. It goes
     * through the launcher, so a RESULT_OK from the editor closes this screen when opened from a
     * failed express payment.
     */
    private fun hourlyState() {
        binding.expressDefaultContainer.root.visibility = View.VISIBLE
        binding.expressDefaultContainer.defaultHeader.text = getString(R.string.hourly)

        binding.expressDefaultContainer.root.setOnClickListener {
            if (paymentMethods.size == 0) return@setOnClickListener

            val edit = Intent(this, EditDefaultCardActivity::class.java)
            edit.putExtra("cards", paymentMethods)
            edit.putExtra("monthlyTF", false)
            failedExpressActivityResult.launch(edit)
        }
    }

    private fun initRecycler() {
        binding.paymentRecycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = paymentAdapter
        }
    }

    /**
     * Unlike the hourly container, the editor is started without the launcher, so its result is
     * ignored here.
     */
    internal fun monthlyState() {

        binding.monthlyDefaultContainer.defaultHeader.text = getString(R.string.monthly)
        binding.monthlyDefaultContainer.defaultIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_calendar_green))
        binding.monthlyDefaultContainer.root.visibility = View.VISIBLE
        binding.monthlyDefaultContainer.root.setOnClickListener {
            if (paymentMethods.size == 0) return@setOnClickListener

            val edit = Intent(this, EditDefaultCardActivity::class.java)
            edit.putExtra("cards", paymentMethods)
            edit.putExtra("monthlyTF", true)
            startActivity(edit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserSettingsPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The legacy monthly layout replaces the main scroll view, but the rest of onCreate still
        // runs and loads cards.
        if (App.prefs.monthlyTF) {
            binding.legacyMonthlyContainer.visibility = View.VISIBLE
            binding.mainScrollView.visibility = View.GONE
            binding.CardsProgressVW.visibility = View.GONE
            binding.backButtonMonthly.setOnClickListener {
                finish()
            }
        }

        // Must be read before any launch, because the launcher callback and the add button both
        // depend on it.
        fromFailedExpressTf = intent.getBooleanExtra(FROM_FAILED_EXPRESS, false)

        initRecycler()

        // Wallet client configured for the Google Pay environment set by GPAY_ENVIRONMENT.
        paymentsClient =
            Wallet.getPaymentsClient(
                this,
                Wallet.WalletOptions.Builder()
                    .setEnvironment(GPAY_ENVIRONMENT)
                    .build())

        // Each extra is added only when its flag is true; "fromFailedExpress" matches the
        // FROM_FAILED_EXPRESS key.
        binding.addPaymentMethod.setOnClickListener {
            val add = Intent(this, AddEditCCActivity::class.java)
            if (App.prefs.monthlyTF)
                add.putExtra("monthlyTF", true)

            if (fromFailedExpressTf)
                add.putExtra("fromFailedExpress", true)

            failedExpressActivityResult.launch(add)
        }

        // The monthly container is revealed only after the subscription check completes, so it can
        // appear after the hourly one.
        lifecycleScope.launch {
            if (MonthlySubscriptionService.subscriptionUserTF())
                monthlyState()
        }
        hourlyState()

        getLatestCards()

        binding.backButton.setOnClickListener {
            finish()
        }

        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()
    }

    /**
     * The list is refreshed by onResume after the edit screen closes, not by a result.
     */
    override fun onPaymentClicked(card: PaymentMethod) {
        val payment = Intent(this, EditDeletePaymentActivity::class.java)
        payment.putExtra("card", card)
        startActivity(payment)
    }

    override fun onResume() {
        super.onResume()
        getLatestCards()
    }

    companion object {
        /**
         * Intent extra key; when true, a successful add or default change returns RESULT_OK to the
         * caller and finishes this screen.
         */
        const val FROM_FAILED_EXPRESS = "fromFailedExpress"
    }
}
