/*
 * Previews the base pass layout with a config whose colours come from the app theme, and a single
 * line of text standing in for the pass body.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import unnamed.IParkItAndroidTheme

@Composable
@Preview
fun parkingPassBasePreview() {
    ParkingPassBase(
        Modifier,
        ParkingPassConfig(
            topColor = IParkItAndroidTheme.colors.border,
            topTextColor = IParkItAndroidTheme.colors.iParkitWhite,
            infoColor = IParkItAndroidTheme.colors.iParkitWhite,
            contentColor = IParkItAndroidTheme.colors.darkGrey,
            title = "Base Pass",
        ),
        {},
        {
            // This text colour is fixed to white rather than taken from the theme, so it will not
            // follow theme colour changes.
            Text(
                text = "Preview",
                color = Color.White
            )
        },
    )
}
