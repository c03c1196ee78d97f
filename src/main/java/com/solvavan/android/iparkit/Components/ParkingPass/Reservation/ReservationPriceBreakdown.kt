/*
 * Renders a reservation's order summary in Compose: the pass price, an optional promo-code row, a
 * divider, the total and a note that the receipt was emailed. Every amount is a Double formatted
 * by one file-level US currency formatter. The promo row appears only when discount exceeds total.
 * All text styles are copies of the theme's base style with size, weight or italics changed.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitDivider
import java.text.NumberFormat
import java.util.Locale
import unnamed.IParkItAndroidTheme

@Composable fun ReservationPriceBreakdown(modifier: Modifier = Modifier, total: Double, discount: Double? = null, email: String) {
    val typography = IParkItAndroidTheme.typography
    // The styles are built once per composition and shared, so each row's label and amount match.
    val labelTypography = typography.baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val totalTypography = typography.baseStyle.copy(fontSize = 21.sp, fontWeight = FontWeight.Medium)
    val receiptTypography = typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Italic)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "Order Summary",
            style = typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium)
        )

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) lets the label take the spare width, which pushes the amount to the row's
            // right end.
            Text(text = "One time pass", modifier = Modifier.weight(1f), style = labelTypography)
            // With discount 20.0 and total 15.0 this shows $20.00; a null or 0.0 discount falls
            // back to total.
            Text(text = numberFormatter.format(if (discount != null && discount != 0.0) discount else total), style = labelTypography)
        }
        // The difference must be strictly positive, so an equal, smaller or null discount hides
        // the row; 20.0 against 15.0 shows "($5.00)".
        if (discount != null && discount - total > 0.0) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(text = "Promo code applied", modifier = Modifier.weight(1f), style = labelTypography)
                Text(text = "(" + numberFormatter.format(discount - total) + ")", style = labelTypography)
            }
        }
        IParkitDivider()
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = "Total", modifier = Modifier.weight(1f), style = totalTypography)
            Text(text = numberFormatter.format(total), style = totalTypography)
        }

        // The newline puts the email on its own line, and the text is right-aligned across the
        // full width.
        Text(text = "A copy of this receipt has been emailed to\n" + email, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.End, style = receiptTypography)

    }
}
/**
 * The US locale fixes the output whatever the device's locale; 1234.5 becomes "$1,234.50".
 */
private val numberFormatter = NumberFormat.getCurrencyInstance(Locale.US)

@Preview @Composable private fun ReservationPriceBreakdownPrev() {
    IParkItAndroidTheme {

    }
}
