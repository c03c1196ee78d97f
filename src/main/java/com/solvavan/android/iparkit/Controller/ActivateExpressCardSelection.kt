/*
 * Lets the user pick one of the payment cards passed in through the "cardList" intent extra and
 * enroll in the express program with it. onCreate binds the layout, fills the RecyclerView through
 * CardSelectionAdapter and wires the two buttons to handlers in the companion object. The activate
 * handler shows the spinner and calls activateExpressWithCard. That method first saves the chosen
 * card as the default payment, and only then, for LTE users or users whose expressId is 0, calls
 * activateExpress. On full success the user moves to ParkingPassHomeActivity and the task's
 * earlier activities are finished; on either failure the spinner is hidden and a red snackbar is
 * shown.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.Adapters.CardSelectionAdapter
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.MonthlyAccountService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityActivateExpressCardSelectionBinding
import kotlinx.coroutines.launch

class ActivateExpressCardSelection : AppCompatActivity() {

    lateinit var binding: ActivityActivateExpressCardSelectionBinding
    private lateinit var cardSelectionAdapter: CardSelectionAdapter;
    private var cards: ArrayList<PaymentMethod>? = null
    /**
     * Needs binding to be inflated first, because the snackbar is anchored to binding.root.
     */
    fun errorMsg(msg: String) {
        val errorMsg = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
        errorMsg.view.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
        errorMsg.show()
    }


    /**
     * Enrolls the account in express for "ALL" and reports the outcome through complete. If the
     * user is not an LTE user and already has a nonzero expressId, it returns at once and complete
     * is never called.
     */
    fun activateExpress(complete: (Boolean) -> Unit) {
        if (!App.prefs.lteUser && App.prefs.expressId != 0)
            return;

        MonthlyAccountService.activateExpress("ALL") { activateExpressResult ->
            if (activateExpressResult) {
                complete(true)
            } else {
                complete(false)
                // This runs after complete(false), so the caller's failure branch runs before the
                // error snackbar appears.
                binding.actCardSpinn.visibility = View.GONE
                errorMsg("Could not enroll into express program")
            }
        }
    }

    private fun activateExpressWithCard(card: PaymentMethod) {
        lifecycleScope.launch {
            val result = UserDataService.updateDefaultPayment(
                card,
                if (card.status == "autobill_default") "default" else "hourly_default"
            )
            if (result.successTf) {
                // This test is the exact negation of the early return in activateExpress, so the
                // callback below is only reached when enrollment is actually attempted.
                if (App.prefs.lteUser || App.prefs.expressId == 0)
                    activateExpress { isEnrolled ->
                        if (isEnrolled) {
                            // Clearing lteUser means that, once an expressId is set, a later pass
                            // through this screen skips enrollment.
                            App.prefs.lteUser = false;
                            binding.actCardSpinn.visibility = View.GONE
                            startActivity(
                                Intent(
                                    this@ActivateExpressCardSelection,
                                    ParkingPassHomeActivity::class.java
                                )
                            )
                            // finishAffinity also closes the activities below this one in the
                            // task, so Back from the home screen does not return to card
                            // selection.
                            finishAffinity()
                        } else {
                            binding.actCardSpinn.visibility = View.GONE
                        }
                    };
            } else {
                binding.actCardSpinn.visibility = View.GONE
                errorMsg("Unable to save card");
            }
        }
    }

    /**
     * The adapter is kept in cardSelectionAdapter because the activate handler reads the selected
     * card from it.
     */
    private fun initRecyclerView(cards: ArrayList<PaymentMethod>) {
        cardSelectionAdapter = CardSelectionAdapter(cards);

        binding.cardSelectionRecyclerview.apply {
            adapter = cardSelectionAdapter;
            layoutManager = LinearLayoutManager(this@ActivateExpressCardSelection);
            setHasFixedSize(true);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivateExpressCardSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()
        binding.apply {
            backButton.setOnClickListener { onBackClick(this@ActivateExpressCardSelection, it) }
            // cardSelectionAdapter is assigned only when the extras hold a "cardList" list, and
            // the activate handler depends on it having been assigned.
            intent?.extras?.let { bundle ->
                bundle.getParcelableArrayList<PaymentMethod>("cardList")?.let { cardList ->
                    cards = ArrayList(cardList);
                    initRecyclerView(cardList)
                }
            }
            activateExpressCardSelectionBtn.setOnClickListener {
                onActivateClick(this@ActivateExpressCardSelection, it)
            }
        }

    }
    /**
     * The click handlers receive the activity as ctx and reach its members through it.
     */
    companion object {
        private fun onBackClick(ctx: ActivateExpressCardSelection, view: View) {
            ctx.finish()
        }

        private fun onActivateClick(ctx: ActivateExpressCardSelection, view: View) {
            ctx.cardSelectionAdapter.selectedCard.toString()
            ctx.binding.actCardSpinn.visibility = View.VISIBLE
            ctx.activateExpressWithCard(ctx.cardSelectionAdapter.selectedCard)
        }
    }

}
