package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.IParkItAndroidTheme

/**
 * Popup text shown when an express pass payment could not be processed. Asks the user to update their default
 * payment method in order to park with the express pass.
 */
@Composable
fun FailedExpressDisabledPopup(
    modifier: Modifier = Modifier,
) {
    // The 19dp horizontal padding is chained after the caller's modifier, so it always applies on
    // top of whatever the caller passes. The style keeps the theme's base style and overrides only
    // size and weight.
    Text(
        text = "Your payment could not be processed. Update your default payment method in order " +
            "to park with your Express Pass.",
        modifier = modifier.padding(horizontal = 19.dp),
        textAlign = TextAlign.Center,
        style =  IParkItAndroidTheme.typography.baseStyle.copy(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
        )
    )
}

@Preview
@Composable
private fun FailedExpressDisabledPopupPrev() {
    IParkItAndroidTheme {
        FailedExpressDisabledPopup(

        )
    }
}
