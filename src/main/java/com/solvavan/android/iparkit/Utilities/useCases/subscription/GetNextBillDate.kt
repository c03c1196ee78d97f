/*
 * Returns the first day of next month in the given time zone as MM/dd/yyyy text; ZoneId.of throws
 * on an unknown zone id.
 */
package com.solvavan.android.iparkit.Utilities.useCases.subscription

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class GetNextBillDate(private val timeZone: String) {
    operator fun invoke(): String {
        val dtf = DateTimeFormatter.ofPattern("MM/dd/yyyy")

        // Adding the month before setting day 1 avoids short-month issues: the 31st of one month
        // still yields the 1st of the next.
        return ZonedDateTime.now(ZoneId.of(timeZone))
            .plusMonths(1)
            .withDayOfMonth(1)
            .format(dtf)
    }
}
