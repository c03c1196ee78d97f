/*
 * Sends the user to checkout once the new-payment state reports a saved payment; otherwise run
 * does nothing.
 */
package com.solvavan.android.iparkit.Controller

import androidx.navigation.NavHostController

import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberNewPaymentUIState

class MemberPaymentNavigationAction(
    private val paymentState: MemberNewPaymentUIState,
    private val navController: NavHostController
) {

    fun run() {
        if (paymentState.paymentSavedTF) {
            navController.navigate(SubscriptionEnrollmentActivity.Checkout) {
                // Popping up to and including MemberNewPayment removes the payment screen from the
                // back stack, so Back from Checkout skips it.
                popUpTo(SubscriptionEnrollmentActivity.MemberNewPayment::class) {
                    inclusive = true
                }
            }
        }
    }
}
