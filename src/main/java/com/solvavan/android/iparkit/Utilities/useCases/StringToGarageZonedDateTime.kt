/*
 * Parses a date-time string with the given formatter, or with the ISO zoned format, and returns
 * that instant expressed in zone tz.
 */
package com.solvavan.android.iparkit.Utilities.useCases

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class StringToGarageZonedDateTime(
    val date: String,
    val tz: String,
    val formatter: DateTimeFormatter? = null
) {
    fun convert(): ZonedDateTime {
        val localNY = if (formatter != null) {
            ZonedDateTime.parse(this.date, formatter)
        } else {
            // `DateTimeFormatter.ISO_ZONED_DATE_TIME` is the formatter
            ZonedDateTime.parse(this.date)
        }

        // For "America/New_York" the parsed time moves back one hour before conversion, so 10:00
        // at the parsed offset becomes 09:00 at that offset. Other zones keep the parsed instant.
        val adjusted = if (this.tz == "America/New_York") {
            localNY.minusHours(1)
        } else {
            localNY
        }
        return adjusted.withZoneSameInstant(ZoneId.of(this.tz))
    }

}
