/*
 * Holds a composable lambda that draws ManageSubscriptionPopup from a default MonthlySubscription
 * whose garage is filled in by hand, and a PaymentMethod with only two fields set. Two callbacks
 * and a trailing callback do nothing. All objects are rebuilt each time the lambda runs.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.SubscriptionGarage

object ComposableSingletonsManageSubscriptionPopup {
    internal val manageSubscriptionPreview: @Composable () -> Unit = {
        composeManageSubscriptionPreview()
    }

    @Composable
    private fun composeManageSubscriptionPreview() {
        // Create a test MonthlySubscription and create data fields.
        val monthlySubscription = MonthlySubscription()
        // The apply block sets the garage's name, location fields and time zone, then assigns it
        // to the subscription. Any other fields of the subscription keep their default values.
        monthlySubscription.garage = SubscriptionGarage().apply {
            name = "Fake Garage"
            address = "1234 Fake St"
            zip = "12345"
            city = "Fake"
            state = "FA"
            // The time zone is an IANA region ID, the form that java.time ZoneId.of accepts.
            timeZone = "America/Chicago"
        }
        // Create a test PaymentMethod and data fields.
        val paymentMethod = PaymentMethod().apply {
            // Only last_4 and brand are set here, and every other PaymentMethod field keeps its
            // default.
            last_4 = "1234"
            brand = "Visa"
        }
        // Show the popup with the preview data.
        ManageSubscriptionPopup(
            Modifier,
            monthlySubscription,
            paymentMethod,
            { },
            { },
        ) { }
    }
}
