/*
 * Holds a composable lambda that draws AddPaymentPopup from a default AddCardUIState and a new
 * CreditCardForm, with a trailing callback that does nothing. Neither object is wrapped in
 * remember, so every time the lambda runs it builds a new form and a new state.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupViewModel

object ComposableSingletonsAddPaymentPopup {
    internal val addPaymentPreview: @Composable () -> Unit = {
        composeAddPaymentPreview()
    }

    @Composable
    private fun composeAddPaymentPreview() {
        val cardFormState = CreditCardForm()
        // Load a test state using an AddCardUIState class.
        val uiState = AddPaymentPopupViewModel.AddCardUIState()
        // Create the composable using the test parameters.
        AddPaymentPopup(
            Modifier,
            uiState,
            cardFormState,
        ) { }
    }
}
