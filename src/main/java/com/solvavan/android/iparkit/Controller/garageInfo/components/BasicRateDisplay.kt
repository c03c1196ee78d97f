/*
 * Draws one parking-rate card for a garage from a caller-supplied RateDisplay plus a rate string
 * and an optional previous rate. A rounded, bordered dark box holds one column with four parts: a
 * header row (a coloured chip label on the left and a value label on the right), a bold plan name,
 * a plan description, and a bottom row with the plan icon on the left and a price group on the
 * right. The function keeps no state of its own, so it redraws whenever its arguments change.
 */
package com.solvavan.android.iparkit.Controller.garageInfo.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.Generic.ui.Chip
import com.solvavan.android.iparkit.R

import unnamed.IParkItAndroidTheme

@Composable
fun BasicRateDisplay(
    modifier: Modifier = Modifier,
    rate: String,
    previousRate: String? = null,
    display: RateDisplay
) {
    // The caller's modifier comes first, so any size or outer padding it sets sits outside the
    // background. The background and border share one 4dp shape, and the padding comes last, so
    // the content sits 8dp inside the border.
    Box(
        modifier.background(IParkItAndroidTheme.colors.darkGrey, RoundedCornerShape(4.dp))
            .border(1.dp, IParkItAndroidTheme.colors.border, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween only spreads the chip and the value label to opposite edges because the
            // row fills the width; without fillMaxWidth they would sit side by side.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chip fill comes from typeColor and its text colour from iconColor. The
                // credit preview sets that text colour explicitly by passing a trailing
                // Color.Black.
                Chip(color = display.typeColor) {
                    Text(
                        display.typeLabel,
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            color = display.iconColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )
                }
                Text(
                    display.valueLabel,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }

            // The plan label is the largest text on the card at 18sp bold; the other labels use 12
            // to 14sp.
            Text(
                display.planLabel,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            )

            Text(
                display.planDescription,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                )
            )

            // This row uses the same full-width SpaceBetween layout as the header, so the icon
            // sits at the left edge and the price group at the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is a vector resource id taken from the display. It has a null content
                // description, so accessibility services skip it.
                Image(
                    imageVector = ImageVector.vectorResource(display.icon),
                    contentDescription = null,
                    modifier = Modifier.size(19.dp)
                )
                // The inner row keeps the description, the price text and the arrow together with
                // 7dp gaps.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        display.valueDescription,
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    )
                    // With a previous rate, it is struck through and the current rate follows in green
                    Text(
                        buildAnnotatedString {
                            // For example, previousRate "$5.00" with rate "$4.00" renders as a
                            // struck "$5.00" followed by a green " $4.00". With previousRate null,
                            // only "$4.00" is shown, undecorated.
                            withStyle(SpanStyle(textDecoration = if (previousRate != null) TextDecoration.LineThrough else TextDecoration.None)) {
                                append(previousRate ?: rate)
                            }
                            if (previousRate != null) {
                                withStyle(SpanStyle(color = IParkItAndroidTheme.colors.iParkitGreen)) {
                                    // The leading space inside the green span is the only gap
                                    // between the old price and the new price.
                                    append(" $rate")
                                }
                            }
                        }, style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                    // The arrow has no size modifier, so it renders at the vector's own intrinsic
                    // size.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_dash_arrow),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * This preview omits previousRate, so it shows only the plain single-price branch.
 */
@Preview
@Composable
private fun BasicRateDisplayPrev() {
    IParkItAndroidTheme {
        BasicRateDisplay(
            rate = "$1.30/HOUR",
            display = RateDisplay("Long-term", Color(0xFF0A6BA9), "Subscription", "Monthly parking subscription", "Unlimited", "Cost per month", R.drawable.subscription)
        )
    }
}

@Preview
@Composable
private fun BasicRateDisplayCreditPrev() {
    IParkItAndroidTheme {
        // The rate here is free text rather than a price, which shows that the card displays rate
        // as given without parsing it.
        BasicRateDisplay(
            rate = "any duration + $4.00",
            display = RateDisplay("Credits", Color(0xFF21C063), "One Time Pass", "Credits applied", "Pre-pay", "Any duration", R.drawable.one_time, Color.Black)
        )
    }
}
