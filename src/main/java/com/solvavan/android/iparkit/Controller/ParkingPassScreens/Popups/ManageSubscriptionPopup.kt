/*
 * Renders a full-screen popup that summarizes one monthly parking subscription: its garage, the
 * payment method on file, the monthly cost, and either the next auto-renew date or the end date.
 * ManageSubscriptionPopup only lays out the data it is given and passes taps back through its
 * callbacks; the private garageText helper builds the two-line garage label. The next bill date is
 * computed once when the popup enters composition, while the formatted end date is recomputed only
 * when endDT changes.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.Utilities.useCases.subscription.GetNextBillDate

import java.time.ZoneId
import java.time.format.DateTimeFormatter

import unnamed.IParkItAndroidTheme

/**
 * Stateless popup body: the caller owns the subscription and payment method and reacts to dismiss,
 * garage and payment-edit taps through the lambdas. A null method hides the payment row but keeps
 * the "Payment Method" header, and the caller's modifier is applied only to the outer Box, which
 * fills all available space.
 */
@Composable
fun ManageSubscriptionPopup(
    modifier: Modifier = Modifier,
    subscription: MonthlySubscription,
    method: PaymentMethod?,
    onDismissRequest: () -> Unit,
    onGarageTap: () -> Unit,
    onPaymentEditTap: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Close icon pinned to the Box's top-right corner; tapping it calls onDismissRequest, and
        // it is the only element here wired to that callback.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.xmark_circle_fill),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = 16.dp,
                    end = 13.dp,
                )
                .clickable(onClick = onDismissRequest),
        )
        // The 38dp top padding starts the content below the close icon, so the title and the icon
        // do not overlap.
        Column(
            modifier = Modifier
                .padding(top = 38.dp)
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = "Manage Subscription",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 50.dp),
                textAlign = TextAlign.Center,
                style = IParkItAndroidTheme.typography.title,
            )
            // Holds the four information sections, garage, payment, cost and billing note, spaced
            // 20dp apart; each section spaces its own label and value more tightly.
            Column(
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = "My Garage",
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.location_square),
                            contentDescription = null,
                            modifier = Modifier
                                .width(18.dp)
                                .height(20.dp),
                        )
                        // Underlined text is the garage's tap target and calls onGarageTap; when
                        // the subscription has no garage, garageText returns an empty string, so
                        // the icon is shown beside blank text.
                        Text(
                            text = garageText(subscription),
                            modifier = Modifier
                                .clickable(onClick = onGarageTap),
                            textDecoration = TextDecoration.Underline,
                            style = IParkItAndroidTheme.typography.baseStyle.copy(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                            ),
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "Payment Method",
                            style = IParkItAndroidTheme.typography.baseStyle.copy(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                            ),
                        )
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.pencil),
                            contentDescription = null,
                            modifier = Modifier
                                .alpha(0f)
                                .width(14.dp)
                                .height(14.dp)
                                .clickable(enabled = false, onClick = onPaymentEditTap),
                        )
                    }
                    // With no payment method, only the header row is drawn and the section stays
                    // short.
                    if (method != null) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                imageVector = ImageVector.vectorResource(id = method.paymentType.icon),
                                contentDescription = null,
                            )
                            // Only PaymentType.BANK is labelled "Bank"; every other type is
                            // labelled "Card", for example "Card ending in 4242" when last_4 holds
                            // 4242.
                            Text(
                                text = "${if (method.paymentType == PaymentType.BANK) "Bank" else "Card"} ending in ${method.last_4}",
                                style = IParkItAndroidTheme.typography.baseStyle.copy(
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                ),
                            )
                        }
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = "Monthly Subscription Cost",
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    // The raw baseCost is handed to Utils.formatCurrency, so the amount's format
                    // is decided there and not in this layout.
                    Text(
                        text = Utils.formatCurrency(subscription.baseCost),
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }

                val nextBillDate = remember {
                    // The next bill date is computed in the garage's time zone, or in the
                    // subscription's own time zone when it has no garage.
                    val timeZone = subscription.garage?.timeZone ?: subscription.timeZone

                    GetNextBillDate(timeZone)()
                }
                // Keyed on endDT, so the string is rebuilt only when the end time changes; the
                // pattern yields a two-digit month, a two-digit day and a four-digit year,
                // separated by slashes.
                val endDateText = remember(subscription.endDT) {
                    val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                    // withZoneSameInstant converts the instant into the subscription's zone, so
                    // the day shown is that zone's calendar date. If endDT is null this yields
                    // null, but that branch then shows the renewal text instead.
                    subscription.endDT
                        ?.withZoneSameInstant(ZoneId.of(subscription.timeZone))
                        ?.format(formatter)
                }
                // A null endDT means the subscription keeps renewing, so the note shows the next
                // bill date; otherwise it shows the end date. In the else branch endDT is
                // non-null, so endDateText was formatted from it.
                val annotated =
                    if (subscription.endDT == null) {
                        buildAnnotatedString {
                            append("Auto-renews and payment processed on ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(nextBillDate)
                            }
                        }
                    } else {
                        buildAnnotatedString {
                            // The whole ending sentence takes the theme's pink color, and the date
                            // inside it is also bolded; in the renewal branch only the date is
                            // styled.
                            withStyle(SpanStyle(color = IParkItAndroidTheme.colors.iParkitPink)) {
                                append("Monthly Subscription ends on ")
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(endDateText)
                                }
                            }
                        }
                    }
                // Italic is applied to the whole note on top of any span styles, so both the bold
                // date and the pink ending text are also italic.
                Text(
                    text = annotated,
                    fontStyle = FontStyle.Italic,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
            // weight(1f) gives this Box all the height left in the Column after the sections
            // above, so the hint text is centered in the empty space below them.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.Center),
                    text = "Go to ‘Account’ to manage subscription",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
        }
    }
}

/**
 * Builds the garage label as the name, a newline, then "address, city, state zip". Each part is
 * trimmed, and the address also loses every character that is not a letter, digit or whitespace.
 * For example, address " 12 Elm St. " with state "CA" and zip "90001" gives "12 Elm St, <city>, CA
 * 90001", where the city is whatever Utils.formatCity returns.
 */
private fun garageText(subscription: MonthlySubscription): String {
    if (subscription.garage != null) {
        with(subscription.garage) {
            return "$name\n${address.trim().filter { it.isLetterOrDigit() || it.isWhitespace() }}, ${
                Utils.formatCity(
                    city.trim(),
                )
            }, ${state.trim()} ${zip.trim()}"
        }
    }
    // Reached only when the subscription has no garage; the caller still renders the empty string
    // as clickable, underlined text.
    return ""
}

@Composable
@Preview
private fun ManageSubscriptionPopupPreview() {
    IParkItAndroidTheme {
    }
}
