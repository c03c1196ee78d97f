/*
 * Shows a receipt for one parking reservation at one garage, both read as parcelable extras from
 * the launching intent. onCreate inflates the view binding, enables edge-to-edge layout and wires
 * the back button, then passes both objects to loadData, which fills the text views. If either
 * extra is absent, the activity finishes without showing data. loadData reads the binding, so it
 * can only run after inflation in onCreate.
 */
package com.solvavan.android.iparkit.Controller

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.SpecialDateFormat
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.databinding.ActivityReceiptDetailBinding
import java.text.NumberFormat
import java.util.Locale

class ReceiptDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReceiptDetailBinding
    /**
     * US-dollar currency formatter, used only for the credit amount, so 5.0 becomes "$5.00".
     */
    val format = NumberFormat.getCurrencyInstance(Locale("en", "US"))
    private val specialDateFormatter = SpecialDateFormat(); // Create an instance of the SpecialDateFormat class

    @SuppressLint("SetTextI18n")
    private fun loadData(res: Reservation, location: Garages) {
        // programChargeTF picks the passholder tag over the prepaid tag.
        binding.header.text =
            if (res.programChargeTF) getString(R.string.passholder_tag_text) else getString(R.string.prepaid_tag_text)

        binding.garageName.text = location.name
        binding.garageAddress.text =
            StringBuilder()
                .append(location.address1).append(", ")
                .append(Utils.formatCity(location.city)).append(", ")
                .append(location.state.trim()).append(" ")
                .append(location.zip)
                .toString()

        // Both times are formatted in the fixed America/Chicago zone.
        binding.arrivalTimeInfo.text = specialDateFormatter.formatEntryExitTime("America/Chicago", res.start)
        binding.exitTimeInfo.text = specialDateFormatter.formatEntryExitTime("America/Chicago", res.end)

        // The payment line is set only when a card is attached.
        res.card?.let {
            binding.paymentInfo.text = getString(R.string.number_sign_, it.last_4)
        }

        // For example, preCreditPrice 20.0 and price "15.00" give credit "$5.00", shown as
        // "($5.00)".
        if (res.preCreditPrice != 0.0) {
            val preCreditPrice = res.preCreditPrice
            val price = res.price  // Price is stored as a string
            val credit = format.format(preCreditPrice - price.toDouble()).toString()  // Credit is the difference between pre-credit price and final price
            binding.creditsAppliedLabel.visibility = View.VISIBLE
            binding.creditsValue.visibility = View.VISIBLE
            binding.creditsValue.text = "($credit)"
        }

        // The total uses the stored price string directly, not the currency formatter.
        binding.total.text = getString(R.string.dollar_sign_, res.price)
        binding.receiptEmail.text = getString(R.string.formatted_email_placeholder, res.user?.email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        binding.backButton.setOnClickListener { finish() }

        // These extra keys must match the ones the launching code puts on the intent.
        val res = intent.getParcelableExtra<Reservation>("RECEIPT_RESERVATION");
        val location = intent.getParcelableExtra<Garages>("RECEIPT_LOCATION");

        if (res != null && location != null) {
            loadData(res, location);
        } else {
            finish();
        }
    }
}
