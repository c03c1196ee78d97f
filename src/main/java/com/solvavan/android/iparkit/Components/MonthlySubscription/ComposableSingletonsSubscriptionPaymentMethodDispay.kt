/*
 * Previews SubscriptionPaymentMethodDisplay with a default PaymentMethod whose last_4 is set, a
 * fixed garage timezone, renewal shown and an empty edit callback.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.PaymentMethod

@ExperimentalLayoutApi
@ExperimentalMaterial3Api
@Preview(name = "Payment Method Display Wrapper")
@Composable
private fun SubscriptionPaymentMethodDisplayPreview() {
    // The method is built with the no-argument constructor and then mutated, so last_4 is the only
    // field set away from its default.
    val method = PaymentMethod()
    method.last_4 = "1234"
    SubscriptionPaymentMethodDisplay(
        method = method,
        garageTz = "America/Chicago",
        hideRenewal = false,
        onPaymentEdit = {}
    )
}
