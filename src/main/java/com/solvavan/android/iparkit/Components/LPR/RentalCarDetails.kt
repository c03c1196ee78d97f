/*
 * Lets the user pick a rental car return date and time, shows the choice formatted, and reports it
 * to the caller through onNewDate. Two remembered values hold the state: the chosen time and an
 * error flag. The chosen time is pushed to the caller both by a SideEffect after each successful
 * recomposition and directly from the picker callback. Each picked date is checked by
 * ValidateRentalReturnTime, and a failed check makes visible an error message that otherwise stays
 * laid out but transparent.
 */
package com.solvavan.android.iparkit.Components.LPR

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.input.DateTimePickerCompose
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateRentalReturnTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import unnamed.IParkItAndroidTheme

@Composable
fun RentalCarDetails(
    modifier: Modifier = Modifier,
    onNewDate: (ZonedDateTime) -> Unit
){

    // Starts false, so the error stays hidden until the picker reports a date that fails
    // validation.
    val hasError = remember {
        mutableStateOf(false)
    }

    // Computed once while this composable stays in the composition; the 30 minutes are added after
    // roundTo30Minute, so the starting value is a half-hour past the rounded current time.
    val chosenTime = remember {
        mutableStateOf(with(Extensions) { ZonedDateTime.now().roundTo30Minute() }.plusMinutes(30))
    }

    // Emit the chosen date, for use by any other elements
    SideEffect {
        // Runs after every successful recomposition, so the caller receives the initial value
        // before the user touches the picker, and may receive the same value more than once.
        chosenTime.value.also {
            onNewDate(it)
        }
    }

    val theme = IParkItAndroidTheme

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Set rental return date",
            style = theme.typography.baseStyle.copy(
                fontWeight = FontWeight.Bold,
                fontSize = 28.sp,
            )
        )

        Text(
            text = "Set rental vehicle return date and time. Rental will be automatically removed from the app on the date and time you select.",
            style = theme.typography.baseStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 15.sp,
                lineHeight = 21.sp
            )
        )

        Column(
            modifier = Modifier
                .border(1.dp, theme.colors.border, shape = RoundedCornerShape(6.dp))
                .background(theme.colors.darkGrey, shape = RoundedCornerShape(6.dp))
                .padding(horizontal = 12.dp, vertical = 20.dp)
                .fillMaxWidth()
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark_seal),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(theme.colors.iParkitGreen)
                )
                // Joins three pieces: the weekday with month name and day number, the suffix from
                // getDaySuffix, then the hour, minutes, AM/PM marker and short zone name.
                Text(
                    text = chosenTime.value.format(DateTimeFormatter.ofPattern("EEEE, MMMM d")) +
                            with(Extensions) { chosenTime.value.getDaySuffix() } + chosenTime.value.format(DateTimeFormatter.ofPattern(" h:mma z")),
                    style = theme.typography.baseStyle.copy(
                        color = theme.colors.iParkitGreen,
                        fontWeight = FontWeight.Medium,
                        fontSize = 17.sp
                    )
                )
            }

            // The picker is given the device's default zone ID and only the time-of-day part of
            // the current choice.
            val returnDateTimeTimezone = ZoneId.systemDefault().id
            val returnDateTimeLatestTime = CompatZonedDateTime(chosenTime.value).toLocalTime()

            DateTimePickerCompose(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                tz = returnDateTimeTimezone,
                time = returnDateTimeLatestTime,
            ) { date ->
                chosenTime.value = date
                // Reported right away, on top of the SideEffect call that follows the
                // recomposition triggered by the assignment above.
                onNewDate(chosenTime.value)

                // Validation runs after the value is stored and reported, so a date that fails the
                // check still reaches the caller; only the error flag reflects the result.
                val valid = ValidateRentalReturnTime(date)()
                hasError.value = !valid
            }
        }

        // Changing alpha instead of removing the message keeps its space reserved, so the layout
        // does not shift when the error appears.
        ErrorMessage(
            modifier = Modifier.alpha(if (hasError.value) 1f else 0f),
            errorMsg = "Return date must be in the future"
        )
    }

}

@Preview
@Composable
private fun RentalCarDetailsPrev() {
    IParkItAndroidTheme {
        // The empty callback drops every emitted date.
        RentalCarDetails{}
    }
}
