/*
 * Lets the user choose which stored payment method is the default, either for the monthly
 * subscription or for hourly (express) payments. onCreate reads the mode flag and the payment list
 * from the intent, trims the list, picks the status key for the mode, and setInitState checks the
 * first matching entry. A click reported by the adapter reaches onPaymentClicked, which locks the
 * list through showSpinner and sends the update in lifecycleScope. The screen then closes with
 * RESULT_OK on success, restores the previous check mark on a failed call, or shows an error
 * dialog that closes the screen.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.solvavan.android.iparkit.Adapters.PaymentAdapter
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.CustomDialog
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityEditDefaultCardBinding

import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class EditDefaultCardActivity : AppCompatActivity(), PaymentAdapter.OnPaymentClickListener {

    private lateinit var binding: ActivityEditDefaultCardBinding

    /**
     * Built with an empty list; onCreate swaps in the real payments before setInitState attaches
     * it to the recycler.
     */
    val adapter = PaymentAdapter(this, ArrayList())

    private var monthlyTF = false
    var defaultStatus: String = ""
    lateinit var cards: ArrayList<PaymentMethod>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditDefaultCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        monthlyTF = intent.getBooleanExtra("monthlyTF", false)

        // The caller must supply the "cards" extra; a null result fails this cast and the activity
        // crashes.
        cards = intent.getParcelableArrayListExtra<PaymentMethod>("cards") as ArrayList<PaymentMethod>

        // Hourly mode keeps only entries of type "card", copied into a new list; for example, two
        // cards and one bank account leave two rows.
        if (!monthlyTF) {
            cards = ArrayList(cards.filter { it.type == "card" })
        }
        adapter.payments = cards

        // Status value that marks the current default for this mode; it is also compared against
        // again after a failed update.
        defaultStatus = if (monthlyTF) "autobill_default" else "hourly_default"

        setInitState()
        binding.backButton.setOnClickListener { this.finish() }


        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()
    }

    private fun setInitState() {
        var selected = -1

        // The first match wins, and -1 means no row starts checked; for statuses [active,
        // hourly_default, default] in hourly mode, index 1 is checked.
        for ((idx, c) in cards.withIndex()) {
            if (c.status == defaultStatus || c.status == "default") {
                selected = idx
                break
            }
        }

        adapter.checkedPosition = selected
        adapter.selectBox = true

        binding.cardsRecycler.adapter = adapter

        binding.paymentDefaultHeader.text = if (monthlyTF) "Monthly Subscription" else "Express Default"
    }

    override fun onPaymentClicked(card: PaymentMethod) {
        showSpinner(true)

        // A clicked card that already holds a non-active status becomes the shared "default"
        var tempDefault = defaultStatus

        // Counts entries sharing the clicked id whose status is not "active"; exactly one sends
        // "default", and any other count sends the mode's own key.
        val active_cards = cards.count { it.id == card.id && it.status != "active" }

        if (active_cards == 1) {
            tempDefault = "default"
        }


        lifecycleScope.launch {
            val response = UserDataService.updateDefaultPayment(card, tempDefault)

            if (!response.successTf) {
                // After a failure, the check mark returns to the first entry holding exactly
                // defaultStatus; a card marked only "default" is not matched here.
                var index = -1
                for ((i, x) in cards.withIndex()) {
                    if (x.status == defaultStatus) {
                        index = i
                        break
                    }
                }
                adapter.updateCheckedPosition(index)
                Toast.makeText(this@EditDefaultCardActivity, "Error updating default card", Toast.LENGTH_LONG).show()
                showSpinner(false)
                return@launch
            }

            val data = response.data

            // Closes without calling setResult, so the caller receives Android's default
            // RESULT_CANCELED.
            if (data == null) {
                showSpinner(false)
                finish()
                return@launch
            }


            data.let {
                // A false status leaves the spinner showing and clicks disabled; the dialog's
                // close or dismiss ends the screen instead.
                if (it.status) {
                    this@EditDefaultCardActivity.setResult(Activity.RESULT_OK)
                    this@EditDefaultCardActivity.finish()
                } else {
                    showRechargeError(it.errorMsg)
                }
            }
        }
    }

    private fun showSpinner(showSpinner: Boolean) {
        // Keeps the progress view drawn above the recycler.
        binding.editCardsProgress.bringToFront()

        if (showSpinner) {
            // Stops the adapter from reporting more clicks while a request is in flight.
            adapter.clickableTF = false
            binding.editCardsProgress.visibility = View.VISIBLE
        } else {
            adapter.clickableTF = true
            binding.editCardsProgress.visibility = View.GONE
        }
    }

    fun showRechargeError(error: String?) {
        val errorDialog = CustomDialog.create(this, R.layout.exp_details_failed_recharge_dialog)
        val title = errorDialog.findViewById<TextView>(R.id.exp_title)
        val body = errorDialog.findViewById<TextView>(R.id.exp_recharge_error)
        val close = errorDialog.findViewById<TextView>(R.id.error_close)

        title.text = "Error Recharing Express Payment"
        body.text = error

        // Both closing paths end the activity, so the user returns to the caller after any
        // recharge error.
        close.setOnClickListener { _ -> this@EditDefaultCardActivity.finish() }

        errorDialog.setOnDismissListener {
            finish()
        }

        errorDialog.show()
    }
}
