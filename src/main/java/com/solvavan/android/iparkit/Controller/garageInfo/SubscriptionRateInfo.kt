/*
 * Renders the signup screen for a garage's monthly subscription rate: a heading picked from the
 * rate type, the garage address, amenity chips, an info banner, the start date, a price breakdown,
 * a renewal notice and a sign-up button. Every value shown is read from the
 * SubscriptionRateInfoUIState passed in, and the only state kept locally is remembered derived
 * lists. User actions leave only through onEvent, as OnAddressTap or OnSignUpTap, so the caller
 * decides what each tap does.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdown
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownData
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownLineItem
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.garage.Amenities
import com.solvavan.android.iparkit.Components.garage.AmenityDisplay
import com.solvavan.android.iparkit.Controller.garageInfo.components.GarageAddressDisplay
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.Utilities.useCases.subscription.GetNextBillDate
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionRateInfoUIState

import java.time.format.DateTimeFormatter

import unnamed.IParkItAndroidTheme

@Composable
fun SubscriptionRateInfo(
    modifier: Modifier = Modifier,
    uiState: SubscriptionRateInfoUIState,
    onEvent: (SubscriptionRateInfoEvent) -> Unit
) {
    Column(modifier = modifier.padding(horizontal = 15.dp)) {
        // The heading is matched on the exact type strings "REG", "NIGHT" and "RESERVED"; any
        // other type falls to the else branch and an empty Text is still laid out.
        Text(
            when (uiState.rateInfo.type) {
                "REG" -> "Subscribe for unlimited parking"
                "NIGHT" -> "Night Monthly Subscription"
                "RESERVED" -> "Reserved Monthly Subscription"
                else -> ""
            },
            style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 28.sp, fontWeight = FontWeight.Bold)
        )

        GarageAddressDisplay(
            modifier = Modifier.padding(top = 16.dp),
            garage = uiState.garage,
            onClick = { onEvent(SubscriptionRateInfoEvent.OnAddressTap) }
        )

        // Keyed on rateInfo and garage, so the list is rebuilt only when one of them changes. For
        // example, a "REG" rate at a garage whose lprGarage is false yields one entry,
        // UnlimitedParking, while a "NIGHT" rate at that garage yields an empty list.
        val amenities = remember(uiState.rateInfo, uiState.garage) {
            buildList {
                if (uiState.garage.lprGarage) {
                    add(Amenities.LPR())
                }
                if (uiState.rateInfo.type == "REG") {
                    add(Amenities.UnlimitedParking())
                }
            }
        }

        AmenityDisplay(Modifier.padding(top = 6.dp), amenities)

        // The background is applied before the border and the inner padding, so the fill and the
        // outline share the same 4dp rounded shape and the padding keeps the icon and text inside
        // them.
        Row(
            modifier = Modifier
                .padding(top = 18.dp)
                .background(Color(0xFF2D3132), RoundedCornerShape(4.dp))
                .border(1.dp, IParkItAndroidTheme.colors.border, RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription marks the check icon as decorative; the banner text beside
            // it carries the meaning.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_check_cirle_outline_24),
                contentDescription = null
            )
            Text(
                text = "Subscribe and park at a garage for a flat monthly rate. Ideal for business, university and tenant parking",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                "Subscription start date",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            // The start date goes through the file-level dateFormatter, so month and day are
            // zero-padded to two digits and the year has four.
            Text(
                "Today ${dateFormatter.format(uiState.calculatedPrice.startDate)}",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // Keyed only on calculatedPrice. The pro-rate line is added only when proRateDiscount is
        // not exactly 0.0, so a baseCost of 100.0 with a proRateDiscount of 40.0 gives one charge
        // line of 100.0 and one discount line of 40.0, while a discount of 0.0 leaves the
        // discounts list empty.
        val breakdownData = remember(uiState.calculatedPrice) {
            val discounts = buildList {
                if (uiState.calculatedPrice.proRateDiscount != 0.0) {
                    add(PriceBreakdownLineItem("Pro-rated amount", uiState.calculatedPrice.proRateDiscount))
                }
            }
            PriceBreakdownData(
                charges = listOf(PriceBreakdownLineItem("Monthly Subscription Cost", uiState.calculatedPrice.baseCost)),
                discounts = discounts
            )
        }

        PriceBreakdown(title = "", totalText = "Total Today", breakdownData = breakdownData)

        // Not wrapped in remember, so this text is rebuilt on every recomposition: the formatted
        // base cost in normal weight, followed by the next bill date in bold.
        val annotatedString = buildAnnotatedString {
            withStyle(
                IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                ).toSpanStyle()
            ) {
                append("${Utils.formatCurrency(uiState.calculatedPrice.baseCost)} will be charged on the auto-renewal date of ")
            }
            withStyle(
                IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                ).toSpanStyle()
            ) {
                // A GetNextBillDate is built with the garage's timezone and invoked at once as a
                // function; its result becomes the bold date span.
                append(GetNextBillDate(uiState.garage.timezone)())
            }
        }

        Text(annotatedString, modifier = Modifier.padding(top = 16.dp))

        // The button only emits OnSignUpTap; the signup itself is left to whatever handles
        // onEvent.
        PrimaryButton(
            Modifier.padding(top = 40.dp),
            text = "SIGN UP FOR MONTHLY PARKING",
            onClick = { onEvent(SubscriptionRateInfoEvent.OnSignUpTap) }
        )
    }
}

/**
 * Visible only to the IDE's Compose preview; it wraps the preview content in the app theme so that
 * the IParkItAndroidTheme typography and colors resolve.
 */
@Preview
@Composable
private fun SubscriptionRateInfoPrev() {
    IParkItAndroidTheme {
        SubscriptionRateInfoPreviewContent()
    }
}

/**
 * A single file-level formatter shared by every call; DateTimeFormatter is immutable and
 * thread-safe, so reusing it across recompositions needs no synchronization.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
