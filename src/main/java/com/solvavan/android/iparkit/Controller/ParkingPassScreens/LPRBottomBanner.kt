/*
 * Draws a full-width green banner with a small icon beside a one-line message whose closing "Learn
 * More" words are an underlined, tappable link. Tapping the link calls the caller's onLearnMore
 * callback through a LinkInteractionListener. That listener is stored across recompositions. The
 * preview shows the banner inside the app theme with a no-op callback.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

@Composable
fun LPRBottomBanner(
    modifier: Modifier = Modifier,
    onLearnMore: () -> Unit
) {
    // Keyed on onLearnMore, so the listener is rebuilt only when a different callback instance is
    // passed. Otherwise each recomposition would build a new listener for the link annotation.
    val linkClickListener = remember(onLearnMore) { LinkInteractionListener { onLearnMore() } }

    // The background comes before the padding, so the green also fills the 13dp/8dp inset.
    // defaultMinSize keeps the banner at least 50dp tall when the text is short, and lets it grow
    // when the text wraps.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 50.dp)
            .background(color = IParkItAndroidTheme.colors.iParkitGreen)
            .padding(vertical = 13.dp, horizontal = 8.dp)
    ) {
        // The Row sets its own Alignment.Center, which overrides the Box's TopStart default, so
        // the icon and text sit centred in the banner.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The contentDescription is null, so accessibility services skip the icon and only the
            // text is read.
            Image(
                ImageVector.vectorResource(R.drawable.ic_point),
                contentDescription = null,
            )
            Text(buildAnnotatedString {
                // The trailing space separates the plain sentence from the link text that follows.
                append("Add a vehicle to skip scanning in-and-out ")
                // A Clickable annotation, not a URL annotation, so a tap runs linkClickListener
                // and nothing is opened by the text itself.
                val url = LinkAnnotation.Clickable(
                    tag = "learn_more",
                    linkInteractionListener = linkClickListener,
                )
                // Only the text appended inside this block, "Learn More", carries the link. The
                // earlier sentence is not clickable.
                withLink(url) {
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                        append("Learn More")
                    }
                }
            },
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            ))
        }
    }
}

@Preview
@Composable
private fun LPRBottomBannerPrev() {
    IParkItAndroidTheme {
        LPRBottomBanner(
            modifier = Modifier.background(Color.White),
            onLearnMore = {}
        )
    }
}
