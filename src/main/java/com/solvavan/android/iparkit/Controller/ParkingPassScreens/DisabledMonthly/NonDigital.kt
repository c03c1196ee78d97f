/*
 * Shows setup instructions for a monthly account that is not digital, by inflating an XML view
 * binding inside Compose and filling in its text views. The support paragraph is built from HTML
 * with a mailto link, and the garage name and address are underlined through HTML. Taps on the
 * name, the address and the help button are passed to the caller's lambdas.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly

import android.text.util.Linkify
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.text.HtmlCompat
import com.solvavan.android.iparkit.databinding.LayoutNoDigitalInstructionsBinding
import unnamed.IParkItAndroidTheme

@Composable
fun NonDigital (
    modifier: Modifier = Modifier,
    garageName: String,
    garageAddress: String,
    onAddressTap: () -> Unit,
    onHelpTap: () -> Unit
) {
    // The update block runs after the first inflation and again on recomposition, so texts and
    // click listeners are set again each time instead of piling up.
    AndroidViewBinding(
        factory = LayoutNoDigitalInstructionsBinding::inflate,
        modifier = modifier
    ) {
        instructionsBody.text = HtmlCompat.fromHtml("Please contact <a href=\"mailto:help@support.example\">help@support.example</a> to finish setting up your monthly account.", HtmlCompat.FROM_HTML_MODE_COMPACT)
        instructionsBody.autoLinkMask = Linkify.EMAIL_ADDRESSES
        instructionsBody.linksClickable = true

        garageNameI.text = HtmlCompat.fromHtml("<u>$garageName</u>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        garageAddressI.text = HtmlCompat.fromHtml("<u>$garageAddress</u>", HtmlCompat.FROM_HTML_MODE_COMPACT)

        monthlyGetHelpButton.setOnClickListener { onHelpTap() }
        garageNameI.setOnClickListener { onAddressTap() }
        garageAddressI.setOnClickListener { onAddressTap() }
    }
}

@Preview
@Composable
private fun NonDigitalPrev() {
    IParkItAndroidTheme {
        NonDigital(
            garageName = "Sample Garage",
            garageAddress = "Sample Address",
            onAddressTap = {},
            onHelpTap = {}
        )
    }
}
