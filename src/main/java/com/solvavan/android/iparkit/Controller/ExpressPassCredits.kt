/*
 * Lists account credits from AccountCreditService in a CreditTicketAdapter, optionally narrowed to
 * the IDs passed under CREDIT_FILTER.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solvavan.android.iparkit.Adapters.CreditTicketAdapter
import com.solvavan.android.iparkit.Services.AccountCreditService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityExpressPassCreditsBinding

class ExpressPassCredits : AppCompatActivity() {

    companion object {
        const val CREDIT_FILTER = "creditFilter"
    }

    private lateinit var binding: ActivityExpressPassCreditsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpressPassCreditsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Enable edge-to-edge layout
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        binding.closeButton.setOnClickListener {
            finish()
        }

        // A non-empty filter keeps every credit whose ID is in the array, including repeated IDs.
        // A missing or empty filter shows all credits but keeps only the first of each ID, so
        // credits 1, 1, 2 show as 1, 2.
        val filterIds = intent.getIntArrayExtra(CREDIT_FILTER)
        val allCredits = AccountCreditService.accountCredits

        val credits = if (filterIds != null && filterIds.isNotEmpty()) {
            allCredits.filter { it.ID in filterIds }
        } else {
            allCredits.distinctBy { it.ID }
        }

        binding.expressCreditList.adapter = CreditTicketAdapter(this, ArrayList(credits), true)
    }
}
