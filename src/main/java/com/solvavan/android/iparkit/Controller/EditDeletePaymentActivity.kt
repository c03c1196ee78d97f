/*
 * Shows a single payment method passed in the "card" extra and lets the user delete it when it is
 * not a default. onCreate requires that extra, setInitState chooses the label, the icon, and
 * whether the delete button or a default notice appears, and setListeners wires deletion through
 * UserDataService. onActivityResult also closes the screen for an OK result carrying REQUEST_CODE.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityEditDeletePaymentBinding

class EditDeletePaymentActivity : AppCompatActivity() {

    /**
     * onActivityResult closes the screen only for results carrying this code.
     */
    private val REQUEST_CODE = 1545

    private lateinit var binding: ActivityEditDeletePaymentBinding
    private lateinit var card: PaymentMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditDeletePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The "card" extra is required; a missing extra throws here.
        card = intent.getParcelableExtra<PaymentMethod>("card")!!

        setInitState()
        setListeners()

        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()
    }

    private fun setInitState() {
        if (card.type == "card") {
            binding.paymentDetails.text = getString(R.string.ending_with_card, card.last_4)
            binding.ccIcon.visibility = View.VISIBLE
        } else {
            binding.paymentDetails.text = getString(R.string.ending_with_bank, card.last_4)
            binding.ddIcon.visibility = View.VISIBLE
        }

        // Any of the three default statuses blocks deletion, so this method makes only one of the
        // notice or the delete button visible.
        if (card.status == "hourly_default" || card.status == "autobill_default" || card.status == "default") {
            binding.deleteDefaultText.visibility = View.VISIBLE
        } else {
            binding.removePaymentMethodButton.visibility = View.VISIBLE
        }
    }

    private fun setListeners() {
        binding.removePaymentMethodButton.setOnClickListener {
            binding.editDeleteSpinner.visibility = View.VISIBLE

            // The card id must be non-null. The callback hides the spinner in both cases; a
            // failure keeps the screen open so the user can retry.
            UserDataService.deletePayment(card.id!!) { success ->
                binding.editDeleteSpinner.visibility = View.GONE
                if (success) {
                    this.finish()
                } else {
                    Toast.makeText(this,
                        "Error deleting payment method",
                        Toast.LENGTH_LONG).show()
                }
            }
        }

        binding.backButton.setOnClickListener { this.finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            this.finish()
        }
    }
}
