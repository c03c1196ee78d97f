/*
 * Holds a composable lambda that draws AddPaymentSubscriptionPopup with a default
 * AddPaymentPopupSubscriptionUIState, a card form and a bank form, plus two callbacks that do
 * nothing.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupSubscriptionUIState

object ComposableSingletonsAddPaymentSubscriptionPopup {
    internal val addSubscriptionPreview: @Composable () -> Unit = {
        composeAddSubscriptionPreview()
    }

    @Composable
    private fun composeAddSubscriptionPreview() {
        // All three objects use their no-argument constructors and are built again on each run,
        // since none of them is remembered.
        val state = AddPaymentPopupSubscriptionUIState()
        val cardForm = CreditCardForm()
        val bankForm = BankInputForm()
        AddPaymentSubscriptionPopup(
            Modifier,
            state,
            cardForm,
            bankForm,
            { },
            { },
        )
    }
}
