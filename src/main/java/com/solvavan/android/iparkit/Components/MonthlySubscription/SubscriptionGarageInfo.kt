/*
 * Renders the garage block of a monthly subscription screen: an optional cancellation banner, a
 * heading, a location icon beside a tappable two-line address, and a manage button. A non-null
 * time marks the subscription as cancelled and is shown as an end date in the garage's own time
 * zone. Address taps and the button are passed back to the caller through the two callbacks.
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
import com.solvavan.android.iparkit.Utilities.Utils
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import unnamed.IParkItAndroidTheme

@Composable
fun SubscriptionGarageInfo(
    modifier: Modifier = Modifier,
    garage: SubscriptionGarage,
    time: ZonedDateTime? = null,
    onAddressClick: () -> Unit,
    onManageSubscription: () -> Unit
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Recomputed only when time changes; a null time gives a null endDate.
    val endDate = remember(time) {
        // Zero-padded month and day followed by a four-digit year.
        val tf = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        // withZoneSameInstant converts the instant into the garage's zone, so the printed
        // date is the garage's calendar date; ZoneId.of throws on an unrecognised id.
        time?.withZoneSameInstant(ZoneId.of(garage.timeZone))?.format(tf)
    }

    // The banner appears only for a cancelled subscription, so endDate is non-null whenever it is
    // interpolated below.
    if (time != null)
        ErrorMessageWithBackground(
            modifier = Modifier.padding(top = 10.dp, bottom = 14.dp),
            text = "Your subscription has been cancelled and will end on $endDate"
        )

    Text(
        modifier = Modifier.padding(bottom = 9.dp),
        text = "My Garage",
        style = IParkItAndroidTheme.typography.baseStyle.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    )

    Row(
        modifier = Modifier.padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Decorative icon, so it has no content description for accessibility services.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_location_white_filled),
            modifier = Modifier
                .width(18.dp)
                .height(20.dp),
            contentDescription = null
        )

        // The name sits alone on the first line of the address label.
        val garageName = garage.name.trim()

        // Keep only letters, digits and whitespace of the street address
        val capAddress = buildString {
            // Only the ends are trimmed, so inner spaces survive; punctuation is dropped, so
            // "Suite #5-B." becomes "Suite 5B".
            garage.address
                .trim()
                .filter { it.isLetterOrDigit() || it.isWhitespace() }
                .let(::append)
        }
        val formattedCity = Utils.formatCity(garage.city.trim())
        val capState = garage.state.trim()
        val formattedZip = garage.zip.trim()

        // With the preview data this is "Sample Garage" on one line, then "100 Main Street, "
        // followed by the formatted city and ", NY 10001".
        val garageAddress = "$garageName\n$capAddress, $formattedCity, $capState $formattedZip"
        // The whole two-line label is one tap target, underlined to look like a link.
        Text(
            modifier = Modifier.clickable {
                onAddressClick()
            },
            text = garageAddress,
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            ),
            textDecoration = TextDecoration.Underline,
        )
    }

    // The button forwards its click to onManageSubscription.
    SecondaryButton(
        text = "MANAGE SUBSCRIPTION",
        onClick = { onManageSubscription() }
    )
}

@Preview
@Composable
private fun SubscriptionGarageInfoPrev() = IParkItAndroidTheme {
    // No time is passed, so the preview shows the active state without the cancellation banner.
    SubscriptionGarageInfo(
        garage = SubscriptionGarage(
            name = "Sample Garage",
            address = "100 Main Street",
            city = "Springfield",
            state = "NY",
            zip = "10001",
            timeZone = "America/New_York",
        ),
        onAddressClick = {},
        onManageSubscription = {}
    )
}
