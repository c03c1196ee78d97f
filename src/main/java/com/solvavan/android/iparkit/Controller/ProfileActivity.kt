/*
 * Shows the signed-in user's profile: name, email, phone with its verification status, and, for
 * monthly accounts whose parkerType is not "PARK", a billing address. Each resume starts a
 * background job that may fetch monthly billing info and then asks AuthService for the phone
 * status. ProfileStateHandler.onPhoneStatusResult then picks one of the three phone states here,
 * fills in the address and hides the loading indicator. Pausing cancels the job, and callbacks
 * from an old job are dropped by comparing jobs. The buttons open the name, phone and address
 * editors or close the screen.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.solvavan.android.iparkit.Model.MonthlyCustomerBillingInfo
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.Services.MonthlyAccountService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions.formatPhoneNumber
import com.solvavan.android.iparkit.databinding.ActivityProfileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileActivity : AppCompatActivity() {

    lateinit var binding: ActivityProfileBinding

    /**
     * Holds the running load job. The phone-status callback compares its own job against this one,
     * so only the newest load updates the screen; onPause clears it.
     */
    private var stateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume rather than once in onCreate, so changes made in the name, phone
        // or address screens show when the user comes back.
        setState()
    }

    override fun onPause() {
        // Cancelling and nulling before super.onPause means a callback that is still pending sees
        // a job mismatch and returns without touching the views.
        stateJob?.cancel()
        stateJob = null
        super.onPause()
    }

    /**
     * Switches between the two views so that only one of the spinner and the profile content is
     * visible at a time.
     */
    fun loadingIndicator(show: Boolean) = if (show) {
        binding.profileContainer.isVisible = false
        binding.loadingIndicator.isVisible = true
    } else {
        binding.profileContainer.isVisible = true
        binding.loadingIndicator.isVisible = false
    }

    fun unverifiedState(verifiedLabel: String){
        binding.editPhoneLabel.text = resources.getString(R.string.btn_verify_phone)
        binding.verifiedIcon.isVisible = false
        binding.verifiedStatusLabel.setTextColor(getColor(R.color.onboard_orange))
        binding.verifiedStatusLabel.text = verifiedLabel
        setUserData(true)
    }

    fun verifiedState(verifiedLabel: String) {
        binding.editPhoneLabel.text = resources.getString(R.string.btn_edit_phone)
        binding.verifiedIcon.isVisible = true
        binding.verifiedStatusLabel.setTextColor(Color.parseColor("#3cbfff"))
        binding.verifiedStatusLabel.text =
            verifiedLabel
        setUserData(true)
    }
    /**
     * Unlike the other two states, this leaves the verified icon and status label untouched and
     * shows the phone value as an empty string.
     */
    fun missingNumberState() {
        binding.editPhoneLabel.text = resources.getString(R.string.btn_add_phone_number)
        binding.editPhoneButton.isVisible = true
        setUserData(false)
    }

    private fun setListeners(){
        binding.editNameButton.setOnClickListener(::onNameClick)
        binding.editPhoneButton.setOnClickListener(::onPhoneClick)
        binding.backButton.setOnClickListener(::onBackClick)

    }

    private fun setState() {
        binding.editPhoneLabel.text = resources.getString(R.string.btn_edit_phone)
        // The billing container is shown only when monthlyTF is set and parkerType is anything
        // other than "PARK". The same test gates the billing fetch below and the address fill-in
        // in ProfileStateHandler.
        if(App.prefs.monthlyTF)
        {
            if(App.prefs.parkerType == "PARK"){}
            else
            {
               binding.billingAddressContainer.isVisible = true
            }
        }

        // Cancels any earlier load before starting a new one, so two resumes in a row don't leave
        // two jobs both filling the screen.
        stateJob?.cancel()
        stateJob = CoroutineScope(Dispatchers.Default).launch {

            var monthlyBillingResult: MonthlyCustomerBillingInfo? = null

            // 1️⃣ Fetch monthly billing
            if (App.prefs.monthlyTF && App.prefs.parkerType != "PARK") {
                // Stays null for users who are not monthly or whose parkerType is "PARK"; in that
                // case the handler skips the address entirely.
                monthlyBillingResult =
                    MonthlyAccountService.getMonthlyBillingInfo()
            }

            // 2️⃣ Check phone verification, then fill in the screen
            AuthService.checkPhoneIsVerified { isPhoneFlow, verifiedLabel, status ->
                if (coroutineContext[Job] !== stateJob) return@checkPhoneIsVerified

                // The identity check above drops results from a job that was cancelled or
                // replaced, for example after onPause set stateJob to null.
                ProfileStateHandler.onPhoneStatusResult(
                    activity = this@ProfileActivity,
                    monthlyBillingResult = monthlyBillingResult,
                    isPhoneFlow = isPhoneFlow,
                    verifiedLabel = verifiedLabel,
                    status = status
                )
            }
        }
        // Runs on the calling thread right after the launch; the handler's last step hides the
        // indicator again.
        loadingIndicator(show = true)
    }

    /**
     * Replaces the edit-address click listener on each load, so the button passes the billing info
     * from the latest load that had any.
     */
    fun setUpEditBilling(monthlyBillingResult: MonthlyCustomerBillingInfo){
        binding.editBillingAddressButton.setOnClickListener {
            onEditBillingClick(monthlyBillingResult)
        }
    }
    private fun onEditBillingClick(monthlyBillingResult: MonthlyCustomerBillingInfo){
        val intent = Intent(this, EditAddressActivity::class.java)
        // Passes the billing object to EditAddressActivity under the "monthlyBilling" key;
        // putExtra requires it to be Parcelable or Serializable.
        intent.putExtra("monthlyBilling",monthlyBillingResult)
        startActivity(intent)

    }
    private fun onNameClick(view: View) {
        startActivity(Intent(this, EditNameActivity::class.java))
    }
    private fun onPhoneClick(view: View) {
        startActivity(Intent(this, PhoneVerifyActivity::class.java))
    }
    private fun onBackClick(view: View) {
        finish()
    }
    /**
     * A false hasNumber blanks the phone field, while the name is built from the formatter_name
     * resource with the first and last names.
     */
    private fun setUserData(hasNumber: Boolean) {
        binding.nameValueLabel.text =
        resources.getString(
            R.string.formatter_name,
            App.prefs.firstName,
            App.prefs.lastName
        )

        binding.emailValueLabel.text = App.prefs.userEmail
        binding.phoneValueLabel.text =
            if (hasNumber)
                App.prefs.phone.formatPhoneNumber()
            else
                ""
    }
}
