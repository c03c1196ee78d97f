/*
 * Edits a monthly customer's billing address. onCreate inflates the binding, attaches listeners,
 * then loads a state list from LPRService and prefills the form from the "monthlyBilling" intent
 * extra. A shared text watcher enables saving only when the required fields are filled. Saving
 * sends a new MonthlyCustomerBillingInfo through MonthlyAccountService and either finishes or
 * shows a red error snackbar. Every method reads binding, so onCreate must assign it before
 * setUpListeners and loadData run.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.Model.MonthlyCustomerBillingInfo
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Model.VehicleDetailsResponse
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.MonthlyAccountService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions.hideKeyboard
import com.solvavan.android.iparkit.databinding.ActivityEditAddressBinding
import kotlinx.coroutines.launch

class EditAddressActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEditAddressBinding

    /**
     * Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. If the
     * vehicle-details call does not succeed, the dropdown gets no adapter and every field stays as
     * laid out.
     */
    private fun loadData() {
        lifecycleScope.launch {
            val vehicleDetails = LPRService.getVehicleDetails()
            if (vehicleDetails is NetworkResult.Success) {
                val vehicleDetailsResponse: VehicleDetailsResponse? = vehicleDetails.data
                // A null response or null state list gives an empty array, leaving the dropdown
                // without items, so saveData will stop at "Please select a state".
                val states = vehicleDetailsResponse?.states?.toTypedArray() ?: arrayOf<String>()
                val arrayAdapter = ArrayAdapter(this@EditAddressActivity, R.layout.simple_text_spinner_item, states)
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.stateDropdown.adapter = arrayAdapter
                // The activity must be started with a "monthlyBilling" extra, because the non-null
                // assertion throws when it is absent.
                val monthlyCustomerBillingInfo = intent.getParcelableExtra<MonthlyCustomerBillingInfo>("monthlyBilling")!!
                val address1 = monthlyCustomerBillingInfo.address1
                if (address1 != null) {
                    // setText fires the WatchText attached in setUpListeners, so prefilled values
                    // can enable the save button without any typing.
                    binding.editBilling.setText(address1)
                }
                val address2 = monthlyCustomerBillingInfo.address2
                if (address2 != null) {
                    binding.editApt.setText(address2)
                }
                val city = monthlyCustomerBillingInfo.city
                if (city != null) {
                    binding.editCity.setText(city)
                }
                val zip = monthlyCustomerBillingInfo.zip
                if (zip != null) {
                    binding.editZip.setText(zip)
                }
                val state = monthlyCustomerBillingInfo.state
                if (state != null) {
                    // The state is selected only after the adapter is installed, because the
                    // position comes from the fetched list.
                    binding.stateDropdown.setSelection(arrayAdapter.getPosition(state))
                }
            }
        }
    }

    /**
     * The dropdown returns no selected item when it has no adapter or no entries; that case stops
     * before the loading indicator is shown.
     */
    private fun saveData() {
        val selectedState = binding.stateDropdown.selectedItem ?: run {
            errorMsg("Please select a state")
            return
        }
        binding.loadingIndicator.visibility = View.VISIBLE
        // The apartment field is optional; an empty one is sent as null.
        val apt = if (binding.editApt.text.isEmpty()) null else binding.editApt.text.toString()
        // The values are passed positionally in this order: billing, apartment, city, state, zip.
        // The callback hides the loading indicator whatever the outcome.
        MonthlyAccountService.updateMonthlyBillingInfo(
            MonthlyCustomerBillingInfo(
                binding.editBilling.text.toString(),
                apt,
                binding.editCity.text.toString(),
                selectedState.toString(),
                binding.editZip.text.toString()
            )
        ) { success ->
            binding.loadingIndicator.visibility = View.GONE
            // On failure the activity stays open with the entered values intact, so the user can
            // press save again.
            if (success) {
                finish()
            } else {
                errorMsg("Error saving address")
            }
        }
    }

    private fun setUpListeners() {
        binding.saveButton.setOnClickListener {
            val inputMethodManager = getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            saveData()
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        // A single watcher serves all four fields and re-checks the whole rule on each edit. Edits
        // to the optional apartment field only trigger a recompute.
        val watchText = WatchText()
        binding.editBilling.addTextChangedListener(watchText)
        binding.editApt.addTextChangedListener(watchText)
        binding.editCity.addTextChangedListener(watchText)
        binding.editZip.addTextChangedListener(watchText)
        // Each field gets its own ActiveColor focus listener, tied to that field's header view and
        // using the same two color resources.
        binding.editBilling.setOnFocusChangeListener(ActiveColor(this, R.color.white, R.color.selectedBorderColor, binding.billingAddressHeader, null))
        binding.editApt.setOnFocusChangeListener(ActiveColor(this, R.color.white, R.color.selectedBorderColor, binding.aptHeader, null))
        binding.editCity.setOnFocusChangeListener(ActiveColor(this, R.color.white, R.color.selectedBorderColor, binding.cityHeader, null))
        binding.editZip.setOnFocusChangeListener(ActiveColor(this, R.color.white, R.color.selectedBorderColor, binding.zipHeader, null))
        // Touching the dropdown first dismisses the keyboard, then returns performClick's result
        // as the touch listener's result.
        binding.stateDropdown.setOnTouchListener { view, _ ->
            hideKeyboard()
            view.performClick()
        }
    }

    // Enables the save button only when billing address, city and zip are all filled in.
    inner class WatchText : TextWatcher {
        /**
         * Example: billing "12 Main", city empty, zip "02110" fails the check, so the button drops
         * to alpha 0.5 and is disabled.
         */
        override fun afterTextChanged(p0: Editable?) {
            if (binding.editBilling.text.isNotEmpty() && binding.editCity.text.isNotEmpty() && binding.editZip.text.isNotEmpty()) {
                binding.saveButton.alpha = 1.0f
                binding.saveButton.isEnabled = true
            } else {
                binding.saveButton.alpha = 0.5f
                binding.saveButton.isEnabled = false
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    /**
     * Uses LENGTH_LONG with an error_red background.
     */
    private fun errorMsg(msg: String) {
        val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.error_red))
        snackbar.show()
    }

    /**
     * Listeners are attached before loadData so that prefilled text updates the save button state.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()
        setUpListeners()
        loadData()
    }
}
