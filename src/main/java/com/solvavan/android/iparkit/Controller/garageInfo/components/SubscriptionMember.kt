/*
 * Draws a card for an active monthly subscription pass. The card has a header row with a status
 * chip and a title, then the member name and a dashed divider. Below that, a ConstraintLayout puts
 * the cost sentence and the garage address on the left and a view-pass button at the top right.
 * The garage's name, city, street, state and zip go through FormatGarageWithCity to become the
 * address text. The button's click is passed on to the caller's onViewPassClick, and a preview
 * shows the card with sample data inside the theme.
 */
package com.solvavan.android.iparkit.Controller.garageInfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.solvavan.android.iparkit.Components.Generic.ui.Chip
import com.solvavan.android.iparkit.Components.Generic.ui.DashedLine
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Utilities.useCases.formatters.FormatGarageWithCity

import unnamed.IParkItAndroidTheme

/**
 * The price is shown exactly as given, so the caller must format it beforehand. For example, the
 * preview passes "550 $". The modifier parameter only affects the outer column.
 */
@Composable
fun SubscriptionMember(
    modifier: Modifier = Modifier,
    name: String,
    price: String,
    garage:  Garages,
    onViewPassClick: () -> Unit
) {
    // Background and border come before padding in the modifier chain, so the 10 dp vertical and 6
    // dp horizontal inset lies inside the green rounded border. Both the fill and the outline use
    // the same 4 dp corner shape.
    Column(
        modifier = modifier
            .background(IParkItAndroidTheme.colors.darkGrey, RoundedCornerShape(4.dp))
            .border(1.dp, Color(0xFF6ED799), RoundedCornerShape(4.dp))
            .padding(vertical = 10.dp, horizontal = 6.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the chip to the start edge and the title text to the end edge. The
        // title is right-aligned so it lines up with that edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Chip(color = Color(0xFF0A6BA9)) {
                Text(text = "ACTIVE")
            }

            Text(
                text = "Your Monthly\nSubscription Parking Pass",
                modifier = Modifier.alpha(0.75f),
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 19.sp
                ),
                textAlign = TextAlign.End
            )
        }

        Text(
            text = name,
            style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
            modifier = Modifier.padding(top = 4.dp),
        )

        // The value is a Double, and the .dp extension converts it, giving 12 dp of space above
        // and below the dashed line.
        val dashDotVPadding = 12.0;
        DashedLine(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = dashDotVPadding.dp)
        )

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // These three references are how the constraint blocks below point at each other's
            // edges.
            val (costDescription, garageInfo, viewPassButton) = createRefs()

            // The end is linked to the button's start and the width uses fillToConstraints. This
            // makes the cost text take only the width left of the button and wrap there, while the
            // 20 dp end padding keeps a gap before the button.
            val costDescriptionModifier = Modifier.padding( end = 20.dp).constrainAs(costDescription) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(viewPassButton.start)
                    width = Dimension.fillToConstraints
                }

            Text(
                text = buildAnnotatedString {
                    append("Your subscription cost is ")
                    // Only the price is bold; the lead-in phrase keeps the base weight.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    {
                        append(price)
                    }
                },
                modifier = costDescriptionModifier,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    color = IParkItAndroidTheme.colors.iParkitWhite
                )
            )

            // This column is only linked vertically, to the bottom of the cost text. Its 11 dp top
            // padding sets the space between the two blocks.
            Column (
                modifier = Modifier
                    .padding(top = 11.dp)
                    .constrainAs(garageInfo) {
                        top.linkTo(costDescription.bottom)
                    },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Your garage",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The formatter is built from the garage fields and invoked right away. It runs
                // again on every recomposition because the result is not remembered.
                val addressLines = FormatGarageWithCity(
                    garage.name,
                    garage.city,
                    garage.address1,
                    garage.state,
                    garage.zip
                ).invoke()

                Text(
                    text = addressLines,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                    ),
                    textDecoration = TextDecoration.Underline
                )
            }

            // The button is pinned to the top end of the layout. Its start edge is the right-hand
            // limit of the cost text above.
            ViewPassButton(
                modifier = Modifier.constrainAs(viewPassButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                onClick = { onViewPassClick() }
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(11.dp),
                horizontalAlignment = Alignment.Start
            ) {
            }
        }
    }
}

@Preview
@Composable
private fun SubscriptionMemberPrev() {
    IParkItAndroidTheme {
        // Only the name is changed from Garages.createEmpty(), so every other address field passed
        // to the formatter is whatever createEmpty supplies.
        SubscriptionMember(name = "Alex Sample", price = "550 $", garage = Garages.createEmpty().copy(name = "West 11th"), onViewPassClick = { })
    }
}
