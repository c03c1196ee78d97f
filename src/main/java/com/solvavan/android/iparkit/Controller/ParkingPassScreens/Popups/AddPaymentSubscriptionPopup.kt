/*
 * Renders the body of a popup for changing a subscription's payment method: a title, a shared
 * payment input, and a row with a "save as default" checkbox. The composable keeps no state of its
 * own. It reads two flags from the UI state and passes input and checkbox changes out through the
 * caller's callbacks. The caller must feed back an updated state for the screen to change.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentInput
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupSubscriptionUIState

import unnamed.IParkItAndroidTheme

@Composable
fun AddPaymentSubscriptionPopup(
    modifier: Modifier = Modifier,
    uiState: AddPaymentPopupSubscriptionUIState,
    creditCardForm: CreditCardForm,
    bankInputForm: BankInputForm,
    onCreditCardUpdate: (Boolean) -> Unit,
    onTOSUpdate: (Boolean) -> Unit
) {
    Column (
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Update Payment Method",
            style = IParkItAndroidTheme.typography.title
        )
        // The state's credit-card flag is passed in as the payment type. The lambda relays the
        // Boolean that the input reports to onCreditCardUpdate without changing it.
        SubscriptionPaymentInput(
            modifier = Modifier.padding(horizontal = 13.dp, 0.dp).padding(top = 25.dp),
            paymentType = uiState.creditCardTF,
            creditCardForm = creditCardForm,
            bankInputForm = bankInputForm,
            onCreditCardUpdate = { inputGood -> onCreditCardUpdate(inputGood)}
        )
        Row (modifier = Modifier
            .fillMaxWidth()
            .padding(top = 50.dp, bottom = 30.dp)
            .padding(start = 21.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checked value comes only from uiState.tosCheckedTF. A tap has no visible effect
            // until onTOSUpdate leads to a new state being supplied.
            IParkitCheckBox(
                checked = uiState.tosCheckedTF,
                onCheckedChange = { gotCked ->
                    onTOSUpdate(gotCked)
                }
            )
            Text(
                text = "Save as default payment method",
                style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal),
            )
        }
    }
}

@Preview
@Composable
private fun AddPaymentSubscriptionPopupPrev() {
    IParkItAndroidTheme {
        // The preview uses a default state, default-constructed forms and no-op callbacks, so
        // tapping in the preview changes nothing.
        AddPaymentSubscriptionPopup(Modifier, AddPaymentPopupSubscriptionUIState(), CreditCardForm(), BankInputForm(), { }, { })
    }
}
