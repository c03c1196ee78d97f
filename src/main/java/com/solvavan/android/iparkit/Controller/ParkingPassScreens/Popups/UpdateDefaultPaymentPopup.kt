/*
 * Draws the payment-method picker for a popup: a centered title above a left-aligned section that
 * holds a label and a SelectablePaymentDisplay. The composable keeps no state of its own. It reads
 * the payment list, the current selection and failedExpressTF from the view model's
 * UpdatePaymentUIState. Selection and add-payment events go back out through the two callbacks, so
 * the caller owns every state change.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplay
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultPaymentPopupViewModel
import unnamed.IParkItAndroidTheme

/**
 * Holds no state: it recomposes whenever the caller passes a new uiState, and taps go unchanged to
 * onNewSelection or onAddPayment.
 */
@Composable
fun UpdatePaymentPopup(
    modifier: Modifier = Modifier,
    uiState: UpdateDefaultPaymentPopupViewModel.UpdatePaymentUIState,
    onAddPayment: () -> Unit,
    onNewSelection: (SelectablePaymentListItem) -> Unit
){
    // The caller's modifier is applied first, then full width and 10 dp side padding; the 37 dp
    // spacing separates the title from the selection section.
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(
                vertical = 0.dp,
                horizontal = 10.dp
            ),
        verticalArrangement = Arrangement.spacedBy(37.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //Header
        Text(
            "Update Payment Method",
            style = IParkItAndroidTheme.typography.title
        )

        //Select payment
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Select payment method",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // failedExpressTF is passed as dimDefault, so that flag is what this display receives
            // for dimming its default entry.
            SelectablePaymentDisplay(
                paymentMethods = uiState.paymentMethods,
                selectedItem = uiState.selectedCard,
                dimDefault = uiState.failedExpressTF,
                onItemSelection = onNewSelection,
                onAddPayment = onAddPayment
            )
        }
    }
}

/**
 * Builds the state from UpdatePaymentUIState's default values only.
 */
@Preview
@Composable
private fun UpdatePaymentPopupPrev(){
    IParkItAndroidTheme {
        UpdatePaymentPopup(
            uiState = UpdateDefaultPaymentPopupViewModel.UpdatePaymentUIState(

            ),
            onAddPayment = { },
            onNewSelection = { }
        )
    }
}

/**
 * Differs from the first preview only in setting failedExpressTF to true, which reaches
 * SelectablePaymentDisplay as dimDefault = true.
 */
@Preview
@Composable
private fun UpdatePaymentPopupDisabledExpressPrev(){
    IParkItAndroidTheme {
        UpdatePaymentPopup(
            uiState = UpdateDefaultPaymentPopupViewModel.UpdatePaymentUIState(
                failedExpressTF = true
            ),
            onAddPayment = { },
            onNewSelection = { }
        )
    }
}
