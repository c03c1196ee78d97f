/*
 * Draws the garage panel for a subscription whose automatic billing failed: an error banner with
 * the failure date, a caption, the garage's formatted address beside a location icon, and a
 * one-time payment button. Both derived strings are cached with remember, so each is rebuilt only
 * when its own input changes. The composable keeps no other state and passes every click to one of
 * the two callbacks the caller supplies.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessageWithBackground
import com.solvavan.android.iparkit.Components.Generic.ui.SecondaryButton
import com.solvavan.android.iparkit.Model.SubscriptionGarage
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.useCases.formatters.FormatGarageWithCity
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import unnamed.IParkItAndroidTheme

/**
 * UI component that shows the garage info for a failed payment status.
 *
 * @param[modifier] [Modifier] to apply to layout
 * @param[garage] [SubscriptionGarage] for the failed payment
 * @param[failedPaymentDT] [ZonedDateTime] of failed payment
 * @param[onAddressClick] called when garage address is clicked
 * @param[onOneTimePayment] called when the one-time payment button is clicked
 */
@Composable
fun SubscriptionGarageInfoFailedPayment(
    modifier: Modifier = Modifier,
    garage: SubscriptionGarage,
    failedPaymentDT: ZonedDateTime,
    onAddressClick: () -> Unit,
    onOneTimePayment: () -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on failedPaymentDT, so this text is formatted again only when a different time is
        // passed.
        val date = remember(failedPaymentDT) {
            // The pattern gives two-digit month, day and year, so month 3, day 5 of a year ending
            // in 24 shows as 03/05/24. The fields are read as they are in the ZonedDateTime's own
            // zone, with no conversion.
            val fmt = DateTimeFormatter.ofPattern("MM/dd/yy")
            fmt.format(failedPaymentDT)
        }

        // The banner text is a fixed phrase followed by the formatted date, and the bottom padding
        // separates it from the caption below.
        ErrorMessageWithBackground(text = "Autobill payment failed $date", modifier = Modifier.padding(bottom = 12.dp))

        // Only size and weight are overridden, so every other text attribute still comes from the
        // theme's base style.
        val style = IParkItAndroidTheme.typography.baseStyle.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Text(text = "Your garage",
            style = style,
            modifier = Modifier.padding(bottom = 9.dp))

        // Top alignment keeps the icon level with the first line if the address wraps, and
        // spacedBy puts 9dp between the icon and the text.
        Row(verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            modifier = Modifier.padding(bottom = 12.dp)) {
            // The content description is null, so accessibility services read only the address
            // text next to the icon.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier.width((18).dp).height(20.dp)
            )

            // Keyed on the garage and compared with equals, so the string is rebuilt only for a
            // different garage. The formatter is built from the five fields and then invoked to
            // produce the text.
            val formattedGarage = remember(garage) {
                FormatGarageWithCity(garage.name, garage.city, garage.address, garage.state, garage.zip)()
            }
            // The whole address text is clickable and underlined, and a tap on it calls
            // onAddressClick.
            Text(text = formattedGarage,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontWeight = FontWeight.Medium,
                    fontSize = 15.sp),
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.clickable { onAddressClick() })
        }

        SecondaryButton(
            text = "MAKE ONE TIME PAYMENT",
            onClick = { onOneTimePayment() },
            color = IParkItAndroidTheme.colors.iParkitPink
        )
    }
}

/**
 * The preview uses a sample garage and the current time, so the banner shows the date it is
 * rendered.
 */
@Preview
@Composable
private fun SubscriptionGarageInfoFailedPaymentPrev() {
    IParkItAndroidTheme {
        SubscriptionGarageInfoFailedPayment(
            garage = SubscriptionGarage(
                name = "Sample Garage",
                address = "100 Main Street",
                city = "Springfield",
                state = "NY",
                zip = "10001",
                timeZone = "America/New_York",
            ),
            failedPaymentDT = ZonedDateTime.now(),
            onAddressClick = {},
            onOneTimePayment = {}
        )
    }
}
