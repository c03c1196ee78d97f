/*
 * Compose UI for a popup where the user enters a credit card and can choose to save it as the
 * default payment method. AddPaymentPopup stacks a title, a card input bound to the caller's form,
 * and a checkbox row built by boxWithConstraintsContent. The caller owns both the UI state and the
 * form. This code only reads the state and reports checkbox toggles through onTosChecked.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardInput
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupViewModel
import unnamed.IParkItAndroidTheme

/**
 * The checkbox shows state.tosCheckedTF, so a toggle appears only after the caller updates that
 * state in response to onTosChecked.
 */
@Composable
fun AddPaymentPopup(
    modifier: Modifier = Modifier,
    state: AddPaymentPopupViewModel.AddCardUIState,
    form: CreditCardForm,
    onTosChecked: (Boolean) -> Unit
){
    // verticalScroll keeps every section reachable when the popup is shorter than the title, form
    // and checkbox row combined.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(44.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(
            text = "Update Payment Method",
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 19.sp,
                fontWeight = FontWeight.Medium
            )
        )
        CreditCardInput(
            modifier = Modifier
                .padding(horizontal = 30.dp),
            form = form
        )

        BoxWithConstraints(
            content = boxWithConstraintsContent(state, onTosChecked)
        )
    }
}


/**
 * The returned lambda runs in BoxWithConstraintsScope, which supplies maxHeight. The checkbox row
 * is composed only while that height is positive.
 */
private fun boxWithConstraintsContent(state: AddPaymentPopupViewModel.AddCardUIState, onTosChecked: (Boolean) -> Unit ): @Composable BoxWithConstraintsScope.() -> Unit = {
    if(maxHeight > 0.dp) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp
                )
                .alpha(if (state.failedExpressTF) .5f else 1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IParkitCheckBox(
                checked = state.tosCheckedTF,
                onCheckedChange = {
                    if(!state.failedExpressTF){
                        onTosChecked(it)
                    }
                }
            )
            Text(
                text = "Save as default payment method",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                ),
            )
        }

    } else { // draw nothing if the maxHeight of the constraints is 0 or less
        Box(contentAlignment = Alignment.TopStart) { }
    }
}
@Preview
@Composable
private fun AddPaymentPopupPreview() {
    IParkItAndroidTheme {
    }
}
