/*
 * Shows a tappable row with an icon and a formatted date-time, built on the shared card from
 * TappableItemBase. The caller supplies the time and decides what a tap does. This composable only
 * formats and displays the time; it never changes it.
 */
package com.solvavan.android.iparkit.Components.Generic.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import unnamed.IParkItAndroidTheme

@Composable
internal fun TappableTimeSelector(
    modifier: Modifier = Modifier,
    time: ZonedDateTime,
    onClick: () -> Unit
) {
    // Keyed on time, so the formatting runs again only when a different time is passed in, not on
    // every recomposition.
    val text = remember(time) {
        // The formatter uses the default locale, so the day and month names and the AM/PM marker
        // follow the device language.
        val formatter = DateTimeFormatter.ofPattern("EEEE, MMMM d - h:mma")
        var text = time.format(formatter)
        // Turns the uppercase marker to lowercase, so the preview time gives "Sunday, September 3
        // - 5:12AM" and then "Sunday, September 3 - 5:12am"; the value of the last replace is the
        // block's result.
        text = text.replace("AM", "am")
        text.replace("PM", "pm")
    }

    TappableItemBase(
        modifier = modifier,
        onClick = { onClick() },
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The icon is decorative, so a null contentDescription keeps it out of
                // accessibility announcements.
                Image(ImageVector.vectorResource(R.drawable.height), contentDescription = null)

                Text(
                    text = text,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    )
}

@Preview
@Composable
private fun TappableTimeSelectorPrev() {
    IParkItAndroidTheme {
        // The preview uses a fixed morning time with a named zone, so the output stays the same on
        // every run.
        TappableTimeSelector(Modifier.padding(horizontal = 0.dp), ZonedDateTime.of(
            2023, 9, 3,
            5, 12, 0, 0,
            ZoneId.of("US/Pacific")
        )) {

        }
    }
}
