/*
 * Shows a garage's location as a tappable line: a pin icon next to underlined text built from the
 * garage's name, city, street address, state and zip. The caller's modifier goes on the outer row.
 * The click callback is attached only to the text, so a tap on the icon does nothing.
 */
package com.solvavan.android.iparkit.Controller.garageInfo.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.useCases.formatters.FormatGarageWithCity

import unnamed.IParkItAndroidTheme

@Composable
fun GarageAddressDisplay(modifier: Modifier = Modifier, garage: Garages, onClick: () -> Unit) {

    // Top alignment keeps the pin level with the first line when a long address wraps. The 9.dp
    // spacing separates the icon from the text.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(9.dp)
    ) {
        // The null contentDescription marks the pin as decorative, so accessibility services skip
        // it and read only the address text.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_pin_green),
            contentDescription = null,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The formatter is built from the five garage fields and then called through the
            // trailing (), which produces the displayed string. It runs again on every
            // recomposition.
            val formattedGarage =
                FormatGarageWithCity(garage.name, garage.city, garage.address1, garage.state, garage.zip)()

            Text(
                modifier = Modifier
                .clickable {
                    // Only the Text is clickable, so the tappable area matches the underlined text
                    // rather than the whole row.
                    onClick()
                },
                text = formattedGarage,
                textDecoration = TextDecoration.Underline,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    lineHeight = 27.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
