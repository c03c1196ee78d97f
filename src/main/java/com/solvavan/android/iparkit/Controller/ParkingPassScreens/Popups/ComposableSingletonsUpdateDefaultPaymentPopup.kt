/*
 * Holds two composable lambdas that draw UpdatePaymentPopup from hand-built UpdatePaymentUIState
 * values, each with two SelectablePaymentListItem entries and two callbacks that do nothing. The
 * two states share every argument except two: the boolean on the first item and the fifth state
 * argument. That lets both versions of the popup be drawn side by side.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultPaymentPopupViewModel

object ComposableSingletonsUpdateDefaultPaymentPopup {
    internal val updatePaymentPreview: @Composable () -> Unit = {
        composeUpdatePaymentPreview()
    }

    internal val updatePaymentSelectedPreview: @Composable () -> Unit = {
        composeUpdatePaymentSelectedPreview()
    }

    @Composable
    private fun composeUpdatePaymentPreview() {
        // First state: both items (AMEX ending 1234 and MASTERCARD ending 5496) carry true, and
        // the fifth argument is false. The remaining arguments are false, an empty string, false
        // and null.
        val uiState = UpdateDefaultPaymentPopupViewModel.UpdatePaymentUIState(
            listOf(
                SelectablePaymentListItem("1234", PaymentType.AMEX, "1", true),
                SelectablePaymentListItem("5496", PaymentType.MASTERCARD, "1", true),
            ),
            false,
            "",
            false,
            false,
            null
        )
        UpdatePaymentPopup(
            Modifier,
            uiState,
            { },
            { },
        )
    }

    @Composable
    private fun composeUpdatePaymentSelectedPreview() {
        // Second state: the AMEX item's flag turns false while MASTERCARD stays true, and the
        // fifth argument turns true. Every other argument matches the first state.
        val uiState = UpdateDefaultPaymentPopupViewModel.UpdatePaymentUIState(
            listOf(
                SelectablePaymentListItem("1234", PaymentType.AMEX, "1", false),
                SelectablePaymentListItem("5496", PaymentType.MASTERCARD, "1", true),
            ),
            false,
            "",
            false,
            true,
            null
        )
        UpdatePaymentPopup(
            Modifier,
            uiState,
            { },
            { },
        )
    }
}
