/*
 * Shows ReservationPaymentMethod in the Compose preview pane for a Mastercard, using a sample
 * four-digit suffix.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.PaymentType

@Composable
@Preview("Reservation Payment Preview")
private fun ReservationPaymentMethodPreview() {
    ReservationPaymentMethod(
        paymentType = PaymentType.MASTERCARD,
        last4 = "1234"
    )
}
