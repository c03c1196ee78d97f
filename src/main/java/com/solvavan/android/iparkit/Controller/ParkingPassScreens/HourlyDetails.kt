/*
 * Renders the hourly-parking summary card: a themed column holding two DisplayItem rows, one for
 * the vehicle and one for the payment card. Each row's edit tap goes through invokeIfEnabled with
 * !isPreview, so the callbacks fire only outside preview mode. CardItem builds the payment row's
 * content, and the preview shows hourlyDetailsContent inside the theme.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

/**
 * Rounded dark card under the Express pass: the favourite vehicle and the card that pays hourly
 * parking, each with an edit pencil. While isPreview is true the pencils do nothing.
 */
@Composable
fun HourlyDetails(
    modifier: Modifier = Modifier,
    carLabel: String,
    carIconRes: Int,
    paymentType: PaymentType,
    paymentId: String,
    isPreview: Boolean,
    validatePurchasedHourly: () -> Unit,
    onUpdatePayment: () -> Unit
) {
    // Background comes before padding, so the rounded dark fill covers the padded area.
    // IntrinsicSize.Max sizes the column to its children's largest intrinsic height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = IParkItAndroidTheme.colors.darkGrey, shape = RoundedCornerShape(19.dp))
            .height(IntrinsicSize.Max)
            .padding(vertical = 16.dp, horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The plate is the update key, so the pencil plays its animation when the vehicle changes.
        DisplayItem(
            content = { VehicleDetails(iconId = carIconRes, plate = carLabel) },
            header = "My Favorite Vehicle",
            updateKey = carLabel,
            editTapped = { invokeIfEnabled(!isPreview, validatePurchasedHourly) }
        )
        // Keying on paymentId means switching to another card refreshes this row even if the
        // payment type stays the same.
        DisplayItem(
            content = { CardItem(paymentType = paymentType, label = paymentId) },
            header = "Hourly Payment Method",
            updateKey = paymentId,
            editTapped = { invokeIfEnabled(!isPreview, onUpdatePayment) }
        )
    }
}

/**
 * When enabled is false the action is dropped silently; nothing is queued or reported.
 */
private fun invokeIfEnabled(enabled: Boolean, action: () -> Unit) {
    if (enabled) action()
}

// Card icon with its last four digits.
@Composable
private fun CardItem(modifier: Modifier = Modifier, paymentType: PaymentType, label: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        // A null contentDescription makes accessibility services skip the icon, leaving the text
        // below to describe the card.
        Image(
            imageVector = ImageVector.vectorResource(paymentType.icon),
            contentDescription = null,
        )
        // The label is inserted as given, so "4242" reads "Card ending in 4242" and a full id
        // would be shown whole.
        Text(
            text = "Card ending in $label",
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}

@Preview
@Composable
private fun HourlyDetailsPrev() {
    // The card reads colors and typography from IParkItAndroidTheme, so the preview renders inside
    // it.
    IParkItAndroidTheme {
        hourlyDetailsContent()
    }
}
