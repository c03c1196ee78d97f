/*
 * Renders a card for a monthly subscription that shows the chosen payment method and, optionally,
 * the next auto-renewal date. SubscriptionPaymentMethodDisplay reads the payment type and last
 * four digits from a nullable PaymentMethod and picks an icon from that type. When hideRenewal is
 * false, it computes the bill date once through GetNextBillDate using the garage time zone.
 * onPaymentEdit goes only to an edit icon that is invisible and has clicks disabled, so this
 * layout never invokes it.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.useCases.subscription.GetNextBillDate

import unnamed.IParkItAndroidTheme

@Composable
fun SubscriptionPaymentMethodDisplay(
    modifier: Modifier = Modifier,
    method: PaymentMethod?,
    garageTz: String,
    hideRenewal: Boolean,
    onPaymentEdit: () -> Unit
) {
    // Background and border share the same 4dp corner shape, so the fill stays inside the rounded
    // outline. Padding comes after both, so the space falls inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFF1B1D1D), shape = RoundedCornerShape(4.dp))
            .border(1.dp, Color(0xFF5E6962), RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null method falls back to UNKNOWN, so the icon lookup below still has a type to read
        // from.
        val paymentType = method?.paymentType ?: PaymentType.UNKNOWN
        // This is false for a null method and for every non-BANK type, so UNKNOWN is labelled
        // "Card".
        val isBank = method?.paymentType == PaymentType.BANK

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Payment Method",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // Edit icon is kept in the layout but hidden and disabled
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.outline_edit_24),
                contentDescription = null,
                modifier = Modifier
                    .alpha(0f).size(12.dp)
                    .clickable(enabled = false) { onPaymentEdit() }
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(paymentType.icon),
                contentDescription = null
            )

            // With a null method or null last_4, the label ends after "ending in " with no digits.
            Text(
                "${if (isBank) "Bank" else "Card"} ending in ${method?.last_4 ?: ""}",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        if (!hideRenewal) {
            // remember has no keys, so the date is computed on the first composition of this
            // branch and is not recomputed if garageTz changes. Toggling hideRenewal to true and
            // back drops the remembered value, so the date is computed afresh.
            val renewalDate = remember { GetNextBillDate(garageTz)() }
            // Only the date is bold; the lead-in keeps normal weight, and the whole text is italic
            // through fontStyle on the Text below.
            val annotatedString = buildAnnotatedString {
                append("Auto-renews and payment processed on ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)){
                    append(renewalDate)
                }
            }
            Text(
                annotatedString,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                ),
                fontStyle = FontStyle.Italic
            )
        }
    }
}

/**
 * Passing a null method shows the fallback path: the UNKNOWN icon and a label with no digits, with
 * the renewal date computed for "UTC".
 */
@Preview
@Composable
private fun SubscriptionPaymentMethodDisplayPrev() {
    IParkItAndroidTheme {
        SubscriptionPaymentMethodDisplay(
            method = null,
            garageTz = "UTC",
            hideRenewal = false,
            onPaymentEdit = {}
        )
    }
}
