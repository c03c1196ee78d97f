/*
 * Holds a composable lambda that draws PaymentInput with a new CreditCardForm, a false flag and a
 * callback that does nothing.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm

object ComposableSingletonsOneTimePaymentMethodPopup {
    internal val oneTimePaymentPreview: @Composable () -> Unit = {
        composeOneTimePaymentPreview()
    }

    @Composable
    private fun composeOneTimePaymentPreview() {
        // fillMaxSize makes the input take all the width and height its parent allows, and the
        // form is created again on each run.
        PaymentInput(
            Modifier.fillMaxSize(),
            CreditCardForm(),
            false,
            { }
        )
    }
}
