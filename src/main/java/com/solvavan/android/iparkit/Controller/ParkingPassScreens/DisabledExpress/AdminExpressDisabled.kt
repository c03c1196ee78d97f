/*
 * Renders a start-aligned column holding an error banner that tells the user to contact support,
 * with a pink secondary button 8dp below it. Tapping the button only invokes the caller's
 * onButtonClick, so any navigation or support action lives with the caller.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessageWithBackground
import com.solvavan.android.iparkit.Components.Generic.ui.SecondaryButton

import unnamed.IParkItAndroidTheme

@Composable
fun AdminExpressDisabled(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
){
    // The caller's modifier goes on the outer column, so sizing and padding apply to the banner
    // and the button together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ErrorMessageWithBackground(
            text = "There's an issue. Contact Support",
        )
        SecondaryButton(
            text = "CONTACT SUPPORT",
            color = Color(0xFFE77E98),
            onClick = onButtonClick
        )
    }
}

@Preview
@Composable
private fun GenericExpressDisabledPrev() {
    IParkItAndroidTheme {
        AdminExpressDisabled(
            onButtonClick = {}
        )
    }
}
