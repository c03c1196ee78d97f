/*
 * Shows a reservation's arrival and exit times as two labelled rows inside a dark grey rounded
 * card. Each ZonedDateTime becomes a single display string that pairs a full weekday, month and
 * day, plus a suffix from the Extensions helper, with a 12-hour clock time. Both strings are
 * cached with remember, so formatting runs again only when its own date changes.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Utilities.Extensions
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import unnamed.IParkItAndroidTheme

@Composable
fun ReservationTimeDisplay(
    modifier: Modifier = Modifier,
    startDate: ZonedDateTime,
    endDate: ZonedDateTime
){
    // Keyed on startDate, so recomposition reuses this string until a different start instant or
    // zone arrives.
    val arrivalTime = remember(startDate){
        with(Extensions) {
            // The Calendar uses the same zone and instant as startDate, so the day it hands to
            // getDaySuffix matches the day the formatter prints. Without this, a time near
            // midnight could get the suffix for a neighbouring day.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(startDate.zone))
            calendar.time = Date.from(startDate.toInstant())
            // The suffix sits inside single quotes, so the formatter prints it as literal text. In
            // an English default locale, a Monday, March 4 at 15:05 prints as "Monday, March 4"
            // plus the suffix, then " - 3:05PM".
            startDate.format(DateTimeFormatter.ofPattern("EEEE, MMMM d'${calendar.getDaySuffix()}' - h:mma"))
        }
    }
    // Same steps as arrivalTime, applied to endDate and keyed on it.
    val exitTime = remember(endDate){
        with(Extensions) {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(endDate.zone))
            calendar.time = Date.from(endDate.toInstant())
            endDate.format(DateTimeFormatter.ofPattern("EEEE, MMMM d'${calendar.getDaySuffix()}' - h:mma"))
        }
    }
    // The caller's modifier comes first, so its constraints apply before the card's background,
    // padding and full width.
    Column(
        modifier = modifier
            .background(
                color = IParkItAndroidTheme.colors.darkGrey,
                shape = RoundedCornerShape(19.dp)
            )
            .padding(vertical = 16.dp, horizontal = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(17.dp),
        horizontalAlignment = Alignment.Start
    ) {
        //Arrival Time:
        Column(
            verticalArrangement = Arrangement.spacedBy(11.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Arrival Time",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = arrivalTime,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )
            )
        }
        //Exit Time
        Column(
            verticalArrangement = Arrangement.spacedBy(11.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Exit Time",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = exitTime,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )
            )
        }
    }
}

//Previews
@Composable
@Preview
private fun ReservationTimeDisplayPrev(){
    // Both dates are ZonedDateTime.now(), so the preview shows two nearly identical times in the
    // device's default zone.
    IParkItAndroidTheme {
        ReservationTimeDisplay(
            startDate = ZonedDateTime.now(),
            endDate = ZonedDateTime.now()
        )
    }
}
