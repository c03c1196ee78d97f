/*
 * Draws a promotional card for express hourly parking: a green diagonal gradient panel with a
 * header label, a headline and tagline, and a bottom row showing a ticket icon, the caller's
 * duration and rate, and a white pill that reports taps through a callback. The card holds no
 * state, and everything it shows apart from the two strings and the callback is fixed.
 */
package com.solvavan.android.iparkit.Controller.garageInfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.Chip

import unnamed.IParkItAndroidTheme

/**
 * The rate and duration strings are shown exactly as passed, with no formatting, and onSignUpClick
 * runs only when the SIGN UP pill is tapped, not the rest of the card.
 */
@Composable
fun ExpressGuest(
    modifier: Modifier = Modifier,
    rate: String,
    duration: String,
    onSignUpClick: () -> Unit,
) {
    // In Compose's linearGradient an infinite offset coordinate resolves to the drawing area's
    // width or height, so the gradient runs from the bottom-left to the top-right corner at any
    // card size.
    val brush = Brush.linearGradient(
        listOf(
            Color(0xFF21C063),
            Color(0xFF16BC95),
        ),
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f)
    )

    // The caller's modifier comes first, and background is applied before padding, so the gradient
    // fills the whole rounded card and the 8dp inset only pushes the content inward.
    Box(modifier = modifier
        .fillMaxWidth()
        .background(brush, RoundedCornerShape(4.dp))
        .padding(8.dp), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween puts the chip at the start edge and the label at the far end, with the
            // free width between them.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                Chip(color = Color(0xFF6ED799)) {}
                // No color is given here, so this label uses whatever color baseStyle carries,
                // unlike the darkGrey lines below.
                Text(text = "Express Parking Pass",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }

            Text(text = "Express Hourly Parking",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    color = IParkItAndroidTheme.colors.darkGrey,
                    fontSize = 23.sp, fontWeight = FontWeight.Bold
                ))

            Text(text = "Sign up today for free",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    color = IParkItAndroidTheme.colors.darkGrey,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // The ticket icon sits at the start and the duration, rate and pill group is pushed to
            // the end edge.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services, and the tint overrides the vector's own colors with the theme white.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ticket),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter
                        .tint(IParkItAndroidTheme.colors.iParkitWhite)
                )

                // Duration and rate share size and color, and only the bold weight sets the rate
                // apart, 7dp from its neighbours.
                Row(horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(text = duration,
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            color = Color.Black,
                            fontSize = 14.sp, fontWeight = FontWeight.Normal
                        ))
                    Text(text = rate,
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            color = Color.Black,
                            fontSize = 14.sp, fontWeight = FontWeight.Bold
                        ))
                    // Background is drawn with the 39dp shape and then clip is applied before
                    // clickable, so the press ripple stays inside the pill; the radius is clamped
                    // to half the height, giving round ends while the pill stays under 78dp tall.
                    Box(
                        modifier = Modifier
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(39.dp)
                            )
                            .clip(RoundedCornerShape(39.dp))
                            .clickable {
                                // Called once for each tap, with no debouncing here.
                                onSignUpClick()
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The padding sits on the text inside the clickable box, so the full 18dp
                        // by 14dp margin counts as part of the tap target.
                        Text(
                                text = "SIGN UP",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 18.dp, vertical = 14.dp),
                                style = IParkItAndroidTheme.typography.baseStyle.copy(
                                    color = Color.Black, fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )
                    }
                }
            }
        }
    }
}
