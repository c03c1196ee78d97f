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
    // Colours are taken from the app theme, so the preview follows the current palette.
    ParkingPassBase(
        Modifier,
        ParkingPassConfig(
            parkingPassBorderColor = IParkItAndroidTheme.colors.border,
            parkingPassBackgroundColor = IParkItAndroidTheme.colors.iParkitWhite,
            parkingPassBadgeColor = IParkItAndroidTheme.colors.iParkitWhite,
            dialogBarColor = IParkItAndroidTheme.colors.darkGrey,
            parkingPassName = "Base Pass",
        ),
        {},
        {
            // The trailing lambda supplies the pass content; a single Text shows where it lands.
            Text(
                text = "Preview",
                color = Color.White
            )
        },
    )
}
