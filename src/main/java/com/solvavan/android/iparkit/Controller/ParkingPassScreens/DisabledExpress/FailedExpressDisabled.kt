/*
 * Shows a failed express payment notice followed by a pink button for updating the payment method.
 * The time is turned into a short date once for each distinct value, and a button tap goes
 * straight to the caller's onButtonClick.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessageWithBackground
import com.solvavan.android.iparkit.Components.Generic.ui.SecondaryButton
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import unnamed.IParkItAndroidTheme

@Composable
fun FailedExpressDisabled(
    modifier: Modifier = Modifier,
    time: LocalDateTime?,
    onButtonClick: () -> Unit
) {
    // Keyed on time, so the string is rebuilt only when time changes; a null time stays null.
    val dueDate = remember(time) {
        // The pattern gives a two-digit month, day and year separated by slashes.
        time?.format(DateTimeFormatter.ofPattern("MM/dd/yy"))
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With no date, the message ends with the word "unknown".
        ErrorMessageWithBackground(text = "Express payment failed ${dueDate ?: "unknown"}")
        SecondaryButton(text = "UPDATE PAYMENT METHOD", onClick = onButtonClick, color = IParkItAndroidTheme.colors.iParkitPink)
    }
}

@Composable
@Preview
private fun FailedExpressDisabledPrev() = IParkItAndroidTheme {
    FailedExpressDisabled(time = LocalDateTime.now()) {}
}
