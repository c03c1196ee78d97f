/*
 * Shows the card used to pay for a reservation as a full-width grey rounded panel. A small
 * "Payment Method" caption sits above a row with the card brand icon and the last digits. The icon
 * comes from the PaymentType's resource, and the digits are shown exactly as passed.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Model.PaymentType

import unnamed.IParkItAndroidTheme

@Composable
fun ReservationPaymentMethod(
    modifier: Modifier = Modifier,
    paymentType: PaymentType,
    last4: String
) {
    // Modifier order matters: the caller's modifier comes first, and the background is drawn
    // before padding, so the grey rounded shape spans the full width and the 20/16 dp inset lands
    // inside it.
    Column(
        modifier = modifier
            .background(
                color = IParkItAndroidTheme.colors.darkGrey,
                shape = RoundedCornerShape(19.dp),
            )
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Payment Method",
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            // paymentType.icon must name a vector drawable because vectorResource parses it as
            // one; the null content description makes accessibility services skip the icon and
            // rely on the text next to it.
            Image(
                imageVector = ImageVector.vectorResource(paymentType.icon),
                contentDescription = null,
            )
            // last4 is inserted verbatim with no length check, so "4356" shows "Card ending in
            // 4356".
            Text(
                text = "Card ending in $last4",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

@Composable
@Preview
private fun ReservationPaymentMethodPrev() {
    IParkItAndroidTheme {
        ReservationPaymentMethod(paymentType = PaymentType.VISA, last4 = "4356")
    }
}
