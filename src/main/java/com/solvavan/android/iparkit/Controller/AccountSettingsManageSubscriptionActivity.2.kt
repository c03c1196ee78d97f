package com.solvavan.android.iparkit.Controller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.ui.DeleteButton
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitPopupTextOnly
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionViewModel

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import unnamed.IParkItAndroidTheme

@Composable
fun CancelPopup(
    modifier: Modifier = Modifier,
    timeZone: String,
    // state
    state: AccountManageSubscriptionViewModel.CancelUIState,
    // actions
    onKeep: () -> Unit,
    onUnsubscribe: () -> Unit,
    onDismiss: () -> Unit
) {

    // Keyed on completeTF, so this reruns only when that flag changes. The popup closes itself
    // once the cancel completes.
    LaunchedEffect(state.completeTF) {
        if(state.completeTF) onDismiss()
    }

    // remember keeps one formatter instead of building one on every recomposition.
    val formatter = remember { DateTimeFormatter.ofPattern("MMM d") }

    // First day of next month in the given time zone
    val cancelDate = remember(timeZone) {
        // ZoneId.of throws if timeZone is not a valid zone id. This value is recomputed only when
        // timeZone changes.
        val zonedTime = ZonedDateTime.now()
            .withZoneSameLocal(ZoneId.of(timeZone))
            .plusMonths(1)

        // Steps back to day 1 of the month reached by plusMonths. For example, Jan 31 becomes Feb
        // 28 (clamped), then minus 27 days gives "Feb 1st". The "st" suffix always fits because
        // the day is always 1.
        zonedTime.plusDays((-zonedTime.dayOfMonth + 1).toLong())
            .format(formatter) + "st"

    }

    IParkitPopupTextOnly(modifier = modifier, onDismissRequest = { onDismiss() }) {
        // Dimmed to half opacity while a cancel request is in progress.
        Column(
            modifier = Modifier
                .alpha(if(state.cancelInProgressTF) 0.5f else 1.0f),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Are you sure you want to unsubscribe from your monthly subscription?",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = "This action cannot be undone. You will be charged for the remainder of the month. Your subscription will stay active until\n$cancelDate" ,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                ),
                fontStyle = FontStyle.Italic
            )

            DeleteButton(text = "YES, UNSUBSCRIBE", processing = state.cancelInProgressTF, onClick = { onUnsubscribe() })
            // Keep does nothing while a cancel is in progress.
            PrimaryButton(text = "KEEP MY SUBSCRIPTION", onClick = {
                if(!state.cancelInProgressTF) onKeep()
            })

            // Shown only when the state carries an error message.
            state.errorMsg?.let {
                ErrorMessage(errorMsg = it)
            }
        }
    }
}

@Preview
@Composable
private fun CancelPopupPrev() {
    IParkItAndroidTheme {
        CancelPopup(
            timeZone = "UTC",
            state = AccountManageSubscriptionViewModel.CancelUIState(),
            onKeep = {},
            onUnsubscribe = {},
            onDismiss = {}
        )
    }
}
