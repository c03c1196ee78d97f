/*
 * Renders the subscription checkout screens in the Compose preview pane, with no view model or
 * network data behind them. Each preview builds an anonymous SubscriptionCheckoutUIState with
 * fixed getters and passes it, along with empty callbacks, to EnrollmentCheckout or
 * OneTimePaymentCheckout. The three states differ only in the SMS opt-in flags and the plate
 * values, so each preview shows one combination of those inputs.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice

@ExperimentalMaterial3Api
@Preview (name = "Checkout - Enrollment - Default")
@Composable
private fun EnrollmentCheckoutDefaultPreview(){
    // Every property here is a getter rather than a stored value, so each read recomputes it; each
    // access to garage runs createEmpty().copy again and returns a new Garages object.
    val state = object : SubscriptionCheckoutUIState {
        override val garage: Garages
            get() = Garages.createEmpty().copy(name = "Fake Garage",
                address_1 = "123 Fake", city = "Fake", state = "FK", zip = "888888", timezone = "America/Chicago")
        override val calculatedPrice: SubscriptionCalculatedPrice
            get() = SubscriptionCalculatedPrice("",170.0,0.0,0.0)
        override val errorMsg: String
            get() = ""
        override val tos: Pair<String, String>
            get() = Pair("","")
        override val cardTF: Boolean
            get() = true
        override val loggedInTF: Boolean
            get() = false
        override val processingTF: Boolean
            get() = false
        override val smsOptedInTF: Boolean
            get() = false
        override val originalOptInStatus: Boolean
            get() = false
        override val phoneVerifiedTF: Boolean
            get() = false
        override val last4: String
            get() = "1234"
        // Both plate fields are nullable, and this preview passes null for both, which shows the
        // screen with no plate.
        override val plate: String?
            get() = null
        override val plateState: String?
            get() = null
    }
    // The callbacks are empty and every getter returns a constant, so moving the slider or
    // toggling SMS in an interactive preview leaves the shown state unchanged.
    EnrollmentCheckout(uiState = state, onSMSChange = {}, onSlider = {})
}

@ExperimentalMaterial3Api
@Preview (name = "Checkout - Enrollment Opt In")
@Composable
private fun EnrollmentCheckoutOptInPreview(){
    // This state matches the default preview except that smsOptedInTF and originalOptInStatus are
    // true and a plate of 123ABC with state NM is set.
    val state = object : SubscriptionCheckoutUIState {
        override val garage: Garages
            get() = Garages.createEmpty().copy(name = "Fake Garage",
                address_1 = "123 Fake", city = "Fake", state = "FK", zip = "888888", timezone = "America/Chicago")
        override val calculatedPrice: SubscriptionCalculatedPrice
            get() = SubscriptionCalculatedPrice("",170.0,0.0,0.0)
        override val errorMsg: String
            get() = ""
        override val tos: Pair<String, String>
            get() = Pair("","")
        override val cardTF: Boolean
            get() = true
        override val loggedInTF: Boolean
            get() = false
        override val processingTF: Boolean
            get() = false
        // Setting both opt-in flags to true makes the current choice match the stored original
        // status.
        override val smsOptedInTF: Boolean
            get() = true
        override val originalOptInStatus: Boolean
            get() = true
        override val phoneVerifiedTF: Boolean
            get() = false
        override val last4: String
            get() = "1234"
        override val plate: String?
            get() = "123ABC"
        override val plateState: String?
            get() = "NM"
    }
    EnrollmentCheckout(uiState = state, onSMSChange = {}, onSlider = {})
}

@ExperimentalMaterial3Api
@Preview (name = "Checkout - One Time Payment")
@Composable
private fun OneTimePaymentCheckoutPreview(){
    // This state matches the default preview apart from the plate and plateState values.
    val state = object : SubscriptionCheckoutUIState {
        override val garage: Garages
            get() = Garages.createEmpty().copy(name = "Fake Garage",
                address_1 = "123 Fake", city = "Fake", state = "FK", zip = "888888", timezone = "America/Chicago")
        override val calculatedPrice: SubscriptionCalculatedPrice
            get() = SubscriptionCalculatedPrice("",170.0,0.0,0.0)
        override val errorMsg: String
            get() = ""
        override val tos: Pair<String, String>
            get() = Pair("","")
        override val cardTF: Boolean
            get() = true
        override val loggedInTF: Boolean
            get() = false
        override val processingTF: Boolean
            get() = false
        override val smsOptedInTF: Boolean
            get() = false
        override val originalOptInStatus: Boolean
            get() = false
        override val phoneVerifiedTF: Boolean
            get() = false
        override val last4: String
            get() = "1234"
        override val plate: String?
            get() = "123ABC"
        override val plateState: String?
            get() = "NM"
    }
    // OneTimePaymentCheckout is given only onSlider, with no SMS callback, even though the state
    // still supplies the SMS flags as false.
    OneTimePaymentCheckout(uiState = state, onSlider = {})
}
