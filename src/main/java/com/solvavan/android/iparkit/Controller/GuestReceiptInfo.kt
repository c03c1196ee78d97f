/*
 * Shows a form where a guest enters an email and card digits to look up receipts, with a Compose
 * bottom navigation bar below it. On submit, the click listener hides the keyboard and checks that
 * both fields are filled and the email matches Android's email pattern. It then calls
 * ReservationService.guestReceipt while a spinner shows. A non-empty result opens
 * GuestReceiptsActivity with the two values as extras, and an empty one reveals the no-receipts
 * message. A tab tap replaces this screen with that tab's activity.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarCompose
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperBottomNav
import com.solvavan.android.iparkit.databinding.ActivityGuestReceiptInfoBinding

import unnamed.IParkItAndroidTheme

class GuestReceiptInfo : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or composable can read it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityGuestReceiptInfoBinding

    @Composable
    private fun composeTheme() {
        // The bar marks R.id.nc_pay as the current tab and reads login state from App.prefs when
        // it composes.
        IParkItAndroidTheme {
            BottomNavBarCompose(
                index = R.id.nc_pay,
                isLoggedIn = App.prefs.isLoggedIn,
                onItemSelected = { tabResId -> navigateToTab(tabResId) }
            )
        }
    }

    private fun navigateToTab(tabResId: Int) {
        val intent = BottomNavBar.getNavigationIntent(this, tabResId)
        startActivity(intent)
        // Zero enter and exit animations plus finish() make the tab switch an in-place swap that
        // leaves this screen off the back stack.
        overridePendingTransition(0, 0)
        finish()
    }

    private fun errorMsg(msg: String) {
        // Errors appear as a long snackbar anchored to the form's root layout, with its background
        // set to navy blue.
        val snackbar = Snackbar.make(
            binding.guestReceiptLayout,
            msg,
            Snackbar.LENGTH_LONG
        )
        val snackBarView = snackbar.getView()
        val color = ContextCompat.getColor(
            this,
            R.color.navyBlue)
        snackBarView.setBackgroundColor(color)
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestReceiptInfoBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val edgeToEdgeHelper = EdgeToEdgeHelperBottomNav(
            scrollableContent = binding.content,
            composeBottomBar = binding.bottomNav,
            activity = this
        )
        // Called after setContentView, because the helper works on views from the inflated
        // binding.
        edgeToEdgeHelper.enableEdgeToEdge()

        // Disposing when the view tree's lifecycle is destroyed ties the bottom bar's composition
        // to this activity.
        binding.bottomNav.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.bottomNav.setContent {
            composeTheme()
        }


        //once submit button is clicked, it should check for the validations
        val emailEditText : Editable = binding.guestReceiptEmail.text
        // Each Editable is the field's live text buffer, so the click handler checks the text as
        // it is at the time of the click.
        val cardEditText : Editable = binding.guestReceiptCard.text
        binding.guestReceiptInfoBtn.setOnClickListener {
            try {
                // Hide the soft keyboard
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // If nothing has focus, currentFocus!! throws, and the empty catch lets the checks
                // below run anyway.
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            } catch (e: Exception) {
            }
            println(emailEditText)
            val t2 = emailEditText.length >0
            val bool : String  = t2.toString()
            System.out.println(bool)

            // Blank means empty or whitespace only. If either field is blank, the fill-in message
            // shows and no request is sent.
            if(!emailEditText.isNullOrBlank() && !cardEditText.isNullOrBlank()) {
                val matcher = Patterns.EMAIL_ADDRESS.matcher(emailEditText)

                if (matcher.matches()) {
                    val loadingSpinner = binding.loadingSpinner
                    // The spinner is hidden first thing in the callback. The outcome depends only
                    // on the size of reservations, not the success flag.
                    loadingSpinner.visibility = View.VISIBLE
                    ReservationService.guestReceipt(
                        context = this,
                        email = emailEditText.toString(),
                        last_four = cardEditText.toString(),
                    ) { success, reservations, _, _ ->
                        loadingSpinner.visibility = View.GONE
                        // An empty list means no receipts matched, so the error view is shown and
                        // this screen stays put.
                        if (reservations.size > 0) {
                            val intent = Intent(this, GuestReceiptsActivity::class.java);
                            // The receiving activity must read these exact keys,
                            // GUEST_RECEIPT_EMAIL and GUEST_RECEIPT_CC.
                            intent.putExtra("GUEST_RECEIPT_EMAIL", emailEditText.toString())
                            intent.putExtra("GUEST_RECEIPT_CC", cardEditText.toString())
                            startActivity(intent)
                            // Hiding the error here clears a message left from an earlier empty
                            // search.
                            binding.guestReceiptError.visibility = View.GONE


                        } else {
                            //no receipts found
                            binding.guestReceiptError.visibility = View.VISIBLE
                        }
                    }
                } else {
                    errorMsg("Invalid Email Address")
                }
            } else { //if null or blank
                errorMsg("Please fill in all fields")
            }
        }

        // Each field gets its own ActiveColor listener tied to its hint view, with white and dark
        // gray as the two colors.
        binding.guestReceiptEmail.setOnFocusChangeListener(
            ActiveColor(this, R.color.white, R.color.darkGray, binding.emailInputHint, null)
        )
        binding.guestReceiptCard.setOnFocusChangeListener(
            ActiveColor(this, R.color.white, R.color.darkGray, binding.ccInputHint, null)
        )





    }
}
