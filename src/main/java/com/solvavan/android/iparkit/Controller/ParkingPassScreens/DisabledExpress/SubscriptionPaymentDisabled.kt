/*
 * Renders a single secondary button that asks the user to reveal the barcode, and passes each tap
 * to the caller's onClick.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Components.Generic.ui.SecondaryButton
import unnamed.IParkItAndroidTheme

@Composable
fun SubscriptionPaymentDisabled(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = SecondaryButton(
    modifier = modifier,
    text = "TAP TO REVEAL BARCODE",
    onClick = { onClick() }
)

@Composable
@Preview
private fun SubscriptionPaymentDisabledPrev() = IParkItAndroidTheme {
    SubscriptionPaymentDisabled {  }
}
