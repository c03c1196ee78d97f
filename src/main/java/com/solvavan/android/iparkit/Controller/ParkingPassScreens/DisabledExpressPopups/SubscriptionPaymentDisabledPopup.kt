/*
 * Shows a centered notice in a padded vertical column for a monthly subscription that is inactive.
 * The column holds three texts: a fixed status sentence, the garage's formatted name and location
 * underlined, and an instruction to make a one-time payment and update the auto-renewal payment
 * method. The garage line is built from five garage fields, and its string is kept across
 * recompositions. The preview renders the popup inside the app theme with a default-constructed
 * garage.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Model.SubscriptionGarage
import com.solvavan.android.iparkit.Utilities.useCases.formatters.FormatGarageWithCity

import unnamed.IParkItAndroidTheme

@Composable
fun SubscriptionPaymentDisabledPopup(modifier: Modifier = Modifier, garage: SubscriptionGarage) {
    // The 19dp horizontal padding is chained after the caller's modifier, so it adds to any
    // padding the caller passed. The three texts are spaced 20dp apart.
    Column(
        modifier = modifier.padding(horizontal = 19.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = buildAnnotatedString {
                // The typography style is turned into a SpanStyle because withStyle inside
                // buildAnnotatedString takes span styles.
                withStyle(style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 15.sp, fontWeight = FontWeight.Normal).toSpanStyle()) {
                    append("Your monthly parking subscription is currently inactive.")
                }
            },
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        // Recomputed only when the garage changes
        val garageText = remember(garage) {
            // Fields go in the order name, city, address, state, zip. The formatter is invoked at
            // once, so only its result string is kept.
            FormatGarageWithCity(
                garage.name,
                garage.city,
                garage.address,
                garage.state,
                garage.zip).invoke()
        }

        // The underline marks the garage line apart from the two plain sentences around it.
        Text(
            text = garageText,
            Modifier.fillMaxWidth(),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style =  IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 15.sp, fontWeight = FontWeight.Normal)
        )

        Text(
            text = "To park at your garage, please make a one time payment and update your auto-renewal payment method.",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 15.sp, fontWeight = FontWeight.Normal)
        )
    }
}

@Preview
@Composable
private fun SubscriptionPaymentDisabledPopupPrev() {
    IParkItAndroidTheme {
        SubscriptionPaymentDisabledPopup(garage = SubscriptionGarage())
    }
}
