/*
 * Renders an information card for monthly subscriptions: an info icon beside a column of four text
 * blocks. The blocks say that commuter benefit accounts can't be used here, offer a tappable
 * "Contact support" link, and state that billing goes to the credit card each month. Tapping the
 * link builds an email intent whose body includes the stored user email, then launches it from the
 * context captured during composition. Colors and typography are read from IParkItAndroidTheme,
 * and the preview wraps the card in that theme.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Controller.App

import unnamed.IParkItAndroidTheme

@Composable
fun SubscriptionWageWorksInfo(modifier: Modifier = Modifier) {
    // The context is read here, during composition, because the click listener runs later outside
    // composition, where the composable LocalContext.current cannot be read.
    val context = LocalContext.current
    // The background and the 1dp border share this one shape, so the fill and the outline follow
    // the same rounded corners.
    val cardShape = RoundedCornerShape(4.dp)
    val infoBg = IParkItAndroidTheme.colors.listBg
    val infoBorder = IParkItAndroidTheme.colors.border

    // Top alignment keeps the 18dp icon level with the heading instead of centring it against the
    // taller multi-line column.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(infoBg, cardShape)
            .border(1.dp, infoBorder, cardShape)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.info_grey),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
            Text(
                text = "Personal subscription",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            // Only the product name gets the bold span; the text around it keeps the 14sp normal
            // style passed to this Text.
            Text(
                text = buildAnnotatedString {
                    append("Commuter benefit accounts (e.g., ")
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                    ) {
                        append("WageWorks")
                    }
                    append(") aren't supported here.")
                },
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
            val linkColor = IParkItAndroidTheme.colors.iParkitGreen
            val baseStyle = IParkItAndroidTheme.typography.baseStyle
            // Keying remember on the link color and base style means the annotated string,
            // including its click listener, is rebuilt only when those theme values change.
            val annotatedTxt = remember(linkColor, baseStyle) {
                buildAnnotatedString {
                    // A Clickable annotation runs its listener on tap instead of opening a URL,
                    // and its link styles give only "Contact support" the green color.
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "email",
                            styles = TextLinkStyles(
                                style = baseStyle.copy(
                                    color = linkColor,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 14.sp,
                                ).toSpanStyle(),
                            ),
                            linkInteractionListener = {
                                // Opens a mail app with a prefilled commuter benefit request to support
                                val subject = "iParkit Subscription Account - Commuter Benefit"
                                val userEmail = App.prefs.userEmail
                                val message = "$userEmail requested a subscription account with commuter benefits. Please follow up with customer."
                                val email = "support@company.example"

                                Intent(Intent.ACTION_SENDTO).apply {
                                    // SENDTO with a bare mailto URI limits the apps that can
                                    // handle the intent to email apps; the recipient goes in
                                    // EXTRA_EMAIL as a string array.
                                    data = Uri.parse("mailto:")
                                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                                    putExtra(Intent.EXTRA_SUBJECT, subject)
                                    putExtra(Intent.EXTRA_TEXT, message)
                                    try {
                                        // Inside apply, this is the Intent being configured, so
                                        // the fully filled intent is what gets launched.
                                        context.startActivity(this)
                                    } catch (e: ActivityNotFoundException) {
                                        // No email app is installed, so the tap does nothing.
                                    }
                                }
                            },
                        ),
                    ) {
                        append("Contact support")
                    }
                    // This sentence needs its own span style because the Text that shows
                    // annotatedTxt passes no style, so unstyled text would use the default Text
                    // style.
                    withStyle(
                        baseStyle.copy(
                            fontWeight = FontWeight.Normal,
                            fontSize = 14.sp,
                        ).toSpanStyle(),
                    ) {
                        append(" to set up billing with your benefits.")
                    }
                }
            }
            // All styling for this Text comes from the spans in annotatedTxt.
            Text(text = annotatedTxt)
            Text(
                text = "This subscription is billed automatically each month to your credit card.",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }
    }
}

/**
 * The preview wraps the card in IParkItAndroidTheme so its theme colors and typography resolve.
 */
@Composable
@Preview()
private fun SubscriptionWageWorksInfoPrev() {
    IParkItAndroidTheme {
        SubscriptionWageWorksInfo()
    }
}
