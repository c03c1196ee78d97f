package com.solvavan.android.iparkit.Controller.garageInfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Components.Generic.ui.Chip
import com.solvavan.android.iparkit.Components.Generic.ui.DashedLine
import unnamed.IParkItAndroidTheme

/**
 * A composable view that displays detailed information about an Express Member pass.
 * 
 * This view presents:
 * - Pass name
 * - Pricing information
 * - Duration details
 * - View button
 * 
 * The layout includes a header row with a chip and title, the pass name, a dashed divider,
 * and a row with the pricing details and a view button.
 * Pricing information is displayed with support for original and discounted rates,
 * with the discounted rate highlighted in iParkIt green.
 *
 * @param modifier The modifier to be applied to the root container.
 * @param name The name of the express member pass.
 * @param rate The current rate for the pass.
 * @param originalRate The original rate before any discounts. This will be struck through if provided.
 * @param duration The duration of the pass, where relevant
 * @param onButtonClick Callback invoked when the view button is clicked.
*/
@Composable
fun ExpressMember(modifier: Modifier = Modifier, name: String, rate: String, originalRate: String? = null, duration: String, onButtonClick: () -> Unit) {
    // Background and border come before padding, so both cover the padded area and the content
    // sits 6dp in from the sides and 10dp from top and bottom.
    Column(
        modifier = modifier
            .background(color = IParkItAndroidTheme.colors.darkGrey, shape = RoundedCornerShape(4.dp))
            .border(width = 1.dp, color = Color(0xFF6ED799), shape = RoundedCornerShape(size = 4.dp))
            .padding(horizontal = 6.dp, vertical = 10.dp)
            .fillMaxWidth()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the chip at the start and the title at the end of the row.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Chip(color = Color(0xFF6ED799), content = {})
            Text("Express Parking Pass", style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp))
        }

        Text(modifier = Modifier.padding(top = 4.dp), text = name, style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold))

        DashedLine(modifier = Modifier.padding(vertical = 12.dp))

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Pricing
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                val annotatedText = buildAnnotatedString {
                    // The trailing space separates the duration from the price, so an empty
                    // duration leaves the text starting with a space.
                    append(duration + " ")

                    // Strike through the original price when a discounted rate is given
                    withStyle(style = SpanStyle(textDecoration = if (originalRate != null)
                        TextDecoration.LineThrough
                    else TextDecoration.None,
                        fontWeight = FontWeight.Bold)
                    ) {
                        // With originalRate set, this bold span holds the old price struck through
                        // and rate follows in green; otherwise it holds rate alone, bold and
                        // plain. For example, duration "1 day", originalRate "£160.00" and rate
                        // "£144.14" give "1 day £160.00 £144.14", with "£160.00" struck through.
                        append(originalRate ?: rate)
                    }

                    // Only when originalRate is given is rate shown a second time, so rate never
                    // appears twice.
                    if (originalRate != null) {
                        // Append the new price with different color
                        withStyle(style = SpanStyle(color = IParkItAndroidTheme.colors.iParkitGreen, fontWeight = FontWeight.Bold)) {
                            // The leading space keeps the new price apart from the struck-through
                            // one.
                            append(" ${rate}")
                        }
                    }
                }

                Text(
                    text = annotatedText,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )

                // Alpha 0xB2 (178 of 255) draws the text at about 70% opaque white.
                Text("No reservation required", style = IParkItAndroidTheme.typography.baseStyle.copy(color = Color(0xB2FFFFFF), fontSize = 11.sp, fontWeight = FontWeight.Normal))
            }

            ViewPassButton(onClick = { onButtonClick() })
        }
    }
}

@Preview
@Composable
private fun ExpressMemberCreditPrev() {
    IParkItAndroidTheme() {
        // Neither preview passes originalRate, so only the single-price layout is previewed.
        ExpressMember(name = "12t11ty", rate = "£144.14", duration = "1 day", onButtonClick = {})
    }
}

@Preview
@Composable
private fun ExpressMemberPrev() {
    IParkItAndroidTheme() {
        ExpressMember(name = "12t11ty", rate = "£144.14", duration = "1 day", onButtonClick = {})
    }
}
