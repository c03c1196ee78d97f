/*
 * Collects a guest's email before a one-time pass checkout and checks it as the user types,
 * enabling Continue only for text that matches Android's email pattern. The email, promotion key
 * and selected garage arrive as intent extras and are passed unchanged to OneTimePassGuestPlate. A
 * flag written in onSaveInstanceState and read in onCreate sends any recreation that is not a
 * configuration change back to the home screen and clears the task. Every listener is wired in
 * onCreate, after the binding is inflated.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityGuestCheckoutInfoBinding

class GuestCheckoutInfo : AppCompatActivity() {

    /**
     * Assigned first in onCreate; every listener and helper below reads views through it, so none
     * may run before inflation.
     */
    lateinit var binding: ActivityGuestCheckoutInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestCheckoutInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply edge-to-edge display using the helper
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        // Check the flag when activity is created
        if (savedInstanceState?.getBoolean(APP_KILLED_TF, false) == true) {
            // The app was killed, so go back to the home screen
            Intent(this, ParkingPassHomeActivity::class.java).also {
                startActivity(it)
            }
            // Finish all activities of this task affinity
            finishAffinity()
            return // Exit method early
        }

        val email = intent.getStringExtra("email")
        // A missing extra becomes the four-letter text "null" here rather than a null value, and
        // that text is forwarded to the next screen.
        val promotionKey = intent.getStringExtra("promoGuestExtra").toString()
        // May be null when the extra is absent; it is forwarded as is.
        val garageSelected = intent.getParcelableExtra<Garages>("garageReservationGarageSelected")


        // The watcher is attached only afterwards, so this setText does not run validation; the
        // button is enabled directly for the prefilled address.
        if(email != null) {
            binding.guestInfoEmail.setText(email)
            binding.guestInfoContinueBtn.isEnabled = true
            binding.guestInfoContinueBtn.alpha = 1f
        }

        //Click this screen to exit the keyboard
        binding.guestInfoActivity.setOnClickListener { onRootClick() }

        binding.backButton.setOnClickListener { onBackClick() }


        // Each edit sets both the button state and the field and header colors: empty and
        // non-matching text dim and disable Continue with the invalid color, and matching text
        // restores the active color.
        binding.guestInfoEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.guestInfoContinueBtn.run {
                        isEnabled = false
                        alpha = 0.5f
                    }
                    binding.guestInfoEmail.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this@GuestCheckoutInfo, R.color.blue_invalid))
                    binding.guestInfoEmailHeader.setTextColor(getColor(R.color.blue_invalid))
                    return
                }

                if (!Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                    binding.guestInfoContinueBtn.isEnabled = false
                    binding.guestInfoContinueBtn.alpha = 0.5f
                    binding.guestInfoEmail.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this@GuestCheckoutInfo, R.color.blue_invalid))
                    binding.guestInfoEmailHeader.setTextColor(getColor(R.color.blue_invalid))
                    return
                }

                // Reached only by text that passed the check above, so this branch re-enables the
                // button and switches the colors back to active.
                if (Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()) {
                    binding.guestInfoContinueBtn.isEnabled = true
                    binding.guestInfoContinueBtn.alpha = 1f
                    binding.guestInfoEmail.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this@GuestCheckoutInfo, R.color.blue_active))
                    binding.guestInfoEmailHeader.setTextColor(getColor(R.color.blue_active))
                }

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The key and garage are captured once in onCreate and reused on every click.
        binding.guestInfoContinueBtn.setOnClickListener { onContinueClick(promotionKey, garageSelected) }


        binding.guestInfoEmail.setOnFocusChangeListener(ActiveColor(this, R.color.blue_active, R.color.blue_invalid, binding.guestInfoEmailHeader, null))
        // Requested after the focus listener is attached, so that listener sees the initial focus.
        binding.guestInfoEmail.requestFocus()
    }

    private fun onRootClick(){
        hideKeyboard()
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * The email is trimmed before checking. Empty text shows the error snackbar, while
     * non-matching text neither starts the next screen nor shows a message.
     */
    private fun onContinueClick(promotionKey: String, garageSelected: Garages?) {
        val email = binding.guestInfoEmail.text.toString().trim()

        if (email.isNotEmpty()) {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                // If the email is valid, proceed to the next activity
                Intent(this, OneTimePassGuestPlate::class.java).apply {
                    putExtra("email", email)
                    putExtra("promoGuestExtra", promotionKey) // Pass promotionKey to the next screen
                    putExtra("garageReservationGarageSelected", garageSelected) // Pass selected garage to the next screen
                    startActivity(this)
                }
            }
        } else {
            // Empty email, show error message
            errorMsg("Please enter a valid email address")
        }
    }

    /**
     * Shows the message for a long duration on a red background anchored to the root view.
     */
    private fun errorMsg(msg: String) {
        Snackbar.make(binding.guestInfoActivity, msg, Snackbar.LENGTH_LONG)
            .apply { view.setBackgroundColor(ContextCompat.getColor(this@GuestCheckoutInfo, R.color.red_invalid)) }
            .show()
        return
    }

    private fun hideKeyboard() {
        // Hides the keyboard only when a view holds focus and the input method is accepting text,
        // using that view's window token.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isAcceptingText) {
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 0
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Set on state saves other than configuration changes, so recreation from a saved bundle
        // after the activity was torn down is sent to the home screen by onCreate.
        outState.putBoolean(APP_KILLED_TF, !isChangingConfigurations)
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState, which writes it, and onCreate, which reads it.
         */
        const val APP_KILLED_TF = "appKilledTF"
    }

}
