/*
 * Applies a phone-verification result and any monthly billing info to a ProfileActivity. When
 * isPhoneFlow is true, the status picks one of the activity's three phone states. For monthly
 * users whose parkerType is not "PARK" and who have billing info, it joins the address parts into
 * one line and wires the edit-address button. Every call ends by hiding the loading indicator.
 */
package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.Model.MonthlyCustomerBillingInfo
import com.solvavan.android.iparkit.Model.PhoneStatus

class ProfileStateHandler {
    companion object{
        fun onPhoneStatusResult(
            activity: ProfileActivity,
            monthlyBillingResult: MonthlyCustomerBillingInfo?,
            isPhoneFlow: Boolean,
            verifiedLabel: String,
            status: PhoneStatus
        ) {
            // With isPhoneFlow false no phone state runs, so setUserData isn't called and the
            // name, email and phone fields keep their current text.
            if (isPhoneFlow) {
                when (status) {
                    PhoneStatus.VERIFIED ->
                        activity.verifiedState(verifiedLabel)

                    PhoneStatus.NOT_VERIFIED ->
                        activity.unverifiedState(verifiedLabel)

                    PhoneStatus.NO_NUMBER_FOUND ->
                        activity.missingNumberState()
                }
            }

            // Monthly billing logic
            if (App.prefs.monthlyTF && App.prefs.parkerType != "PARK") {

                monthlyBillingResult?.let {

                    var addressResult = ""

                    // Each part is appended only when it is non-null, and periods are stripped
                    // from address1. For example, "12 N. Oak", "Apt 4", "Reno", "NV" and "89501"
                    // give "12 N Oak Apt 4, Reno NV 89501". A null address1 makes the line start
                    // with a space or a comma.
                    it.address1?.let { addr1 ->
                        addressResult += addr1.replace(".", "")
                    }

                    it.address2?.let { addr2 ->
                        addressResult += " $addr2"
                    }

                    it.city?.let { city ->
                        addressResult += ", $city"
                    }

                    it.state?.let { state ->
                        addressResult += " $state"
                    }

                    it.zip?.let { zip ->
                        addressResult += " $zip"
                    }

                    activity.binding.billingAddressValueLabel.text =
                        addressResult
                    activity.setUpEditBilling(it)
                }
            }

            activity.loadingIndicator(show = false)
        }
    }
}
