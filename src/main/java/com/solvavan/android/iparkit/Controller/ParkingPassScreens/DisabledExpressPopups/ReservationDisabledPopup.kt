package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import unnamed.IParkItAndroidTheme

/**
 * Popup text which asks the user to check the time on their one time pass and warns that scanning the express pass
 * will result in a new charge.
 */
@Composable
fun ReservationDisabledPopup(
    modifier: Modifier = Modifier
) {
    // Unlike FailedExpressDisabledPopup, no padding is added here. The caller's modifier is used
    // as is, so any inset must come from the caller. Size and weight override the theme's base
    // style.
    Text(
        text = "Check the time on your One Time Pass. Scanning your Express Pass " +
            "will result in a new charge.",
        modifier = modifier,
        textAlign = TextAlign.Center,
        style =  IParkItAndroidTheme.typography.baseStyle.copy(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
        )
    )
}

@Composable
@Preview
private fun ReservationDisabledPrev() {
    IParkItAndroidTheme {
        ReservationDisabledPopup()
    }
}
