/*
 * Shows the account's credit tickets in a vertical list that the close button dismisses. The
 * entries come from AccountCreditService.accountCredits. They are cut to one per ID, copied into
 * an ArrayList and handed to CreditTicketAdapter.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvavan.android.iparkit.Adapters.CreditTicketAdapter
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AccountCreditService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper

class UserSettingCreditActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_setting_credit)
        val edgeToEdgeHelper = EdgeToEdgeHelper(findViewById(R.id.main), this)
        edgeToEdgeHelper.enableEdgeToEdge()
        
        val closeBtn : ImageButton = findViewById(R.id.closeBtn)
        closeBtn.setOnClickListener {
            finish()
        }

        val creditRecycler : RecyclerView = findViewById(R.id.creditRecycler)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        creditRecycler.layoutManager = layoutManager
        // distinctBy keeps the first entry for each ID in the original order. IDs [3, 5, 3] give
        // two rows, for 3 and then 5.
        val setAccountCredit = AccountCreditService.accountCredits.distinctBy { it.ID }
        // distinctBy returns a List, so the entries are copied into the ArrayList the adapter is
        // given.
        val distinctAccountCredits = ArrayList(setAccountCredit)
        val userSettingCreditAdapter = CreditTicketAdapter(this, distinctAccountCredits)
        creditRecycler.adapter = userSettingCreditAdapter
    }
}
