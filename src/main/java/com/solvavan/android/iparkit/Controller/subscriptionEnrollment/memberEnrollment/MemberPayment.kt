/*
 * Renders the payment-method step of member subscription enrollment: a top bar, a scrolling area
 * with a heading, a selectable payment list and an info block, and a save button fixed below it.
 * It keeps no state of its own. The payment list and the current selection come from uiState. User
 * actions leave either as MemberPaymentEvent through onEvent or as SubscriptionEnrollmentActivity
 * navigation events through onNavigationEvent.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionWageWorksInfo
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplay
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity
import com.solvavan.android.iparkit.Utilities.Extensions.checkCutoff
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberPaymentUIState

import unnamed.IParkItAndroidTheme

@Composable
fun MemberPayment(
    modifier: Modifier = Modifier,
    uiState: MemberPaymentUIState,
    onNavigationEvent: (SubscriptionEnrollmentActivity.NavigationEvent) -> Unit,
    onEvent: (MemberPaymentEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // The trailing lambda is the top bar's back action, which sends a Back navigation event.
        CustomTopAppBar(
            title = ""
        ) {
            onNavigationEvent(SubscriptionEnrollmentActivity.NavigationEvent.Back)
        }
        // The same scroll state drives the verticalScroll below and feeds checkCutoff, so the save
        // button's padding follows the scroll container.
        val rememberScrollState = rememberScrollState()
        // The result is read through .value when the button is laid out, so a change to it
        // recomposes the button's bottom padding.
        val cutOffBool = rememberScrollState.checkCutoff()

        // weight(1f) gives this column all the height the top bar and button leave free. Only this
        // middle part scrolls, and the save button stays visible under it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .weight(1f)
                .verticalScroll(rememberScrollState)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 28.dp)
            ) {
                Text(
                    text = "Select or Add New Payment Method",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = "Payment processed on the 1st of the month.",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            // scrollable = false leaves scrolling to the enclosing verticalScroll column. A tap
            // forwards only the item's paymentID as OnPaymentSelection. The highlighted item comes
            // back through uiState.selectedPaymentMethod.
            SelectablePaymentDisplay(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 22.dp),
                paymentMethods = uiState.paymentMethodList,
                selectedItem = uiState.selectedPaymentMethod,
                dimDefault = false,
                scrollable = false,
                onItemSelection = { item: SelectablePaymentListItem ->
                    onEvent(
                        MemberPaymentEvent.OnPaymentSelection(
                            id = item.paymentID
                        )
                    )
                },
                onAddPayment = {
                    onEvent(MemberPaymentEvent.OnAddPayment)
                }
            )
            SubscriptionWageWorksInfo(
                Modifier
                    .padding(horizontal = 12.dp)
                    .padding(vertical = 22.dp)
            )
        }
        // The bottom padding is 25.dp when cutOffBool.value is true and 100.dp otherwise. The
        // button stays disabled while selectedPaymentMethod is null. Tapping it sends a Continue
        // navigation event, not a MemberPaymentEvent.
        PrimaryButton(
            modifier = Modifier
                .padding(bottom = if(cutOffBool.value) 25.dp else 100.dp)
                .padding(horizontal = 16.dp),
            text = "SAVE",
            enabled = uiState.selectedPaymentMethod != null,
            onClick = {
                onNavigationEvent(SubscriptionEnrollmentActivity.NavigationEvent.Continue)
            }
        )
    }
}

@Preview()
@Composable
private fun MemberPaymentPrev() {
    IParkItAndroidTheme {
    }
}
