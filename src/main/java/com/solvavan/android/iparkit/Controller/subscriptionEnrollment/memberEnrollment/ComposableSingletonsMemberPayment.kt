/*
 * Renders the MemberPayment screen with a fixed one-item payment list. Navigation events and
 * payment events both go to handlers that do nothing, so the screen can be drawn without an
 * activity or a live view model.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment

import androidx.compose.runtime.Composable
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberPaymentUIState

private fun ignoreNavigationEventForPayment(event: SubscriptionEnrollmentActivity.NavigationEvent){ }
/**
 * Drops every payment event, so acting on the preview changes no state.
 */
private fun ignoreMemberPaymentEvent(event: MemberPaymentEvent) { }

@Composable
internal fun renderPaymentPreview() {
    MemberPayment(
        onNavigationEvent = ::ignoreNavigationEventForPayment,
        uiState = MemberPaymentUIState(
            listOf(
                SelectablePaymentListItem("1234", PaymentType.AMEX, "0", true)
            )
        ),
        onEvent = ::ignoreMemberPaymentEvent
    )
}
