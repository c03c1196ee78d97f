/*
 * Turns a date into one US English line: weekday, month, day with suffix, then 12-hour time with
 * am or pm. Both public overloads build a Calendar and hand it to one private formatter.
 */
package com.solvavan.android.iparkit.Utilities

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SpecialDateFormat {
    private val daysOfWeek = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")

    private fun formatDate(cal: Calendar): String {

        val suffix = with(Extensions) { cal.getDaySuffix() }
        val dayOfWeek = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)
        val month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US)
        val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
        var hour = cal.get(Calendar.HOUR_OF_DAY)
        // 0 becomes 12, 14 becomes 2, and 12 stays 12.
        if (hour == 0) hour = 12 else if (hour > 12) hour -= 12
        val minutes = cal.get(Calendar.MINUTE)
        // pad single-digit minutes with a leading zero
        val minuteString = if (minutes > 9) "" + minutes else "0$minutes"
        val amPm = if (cal.get(Calendar.AM_PM) == Calendar.PM) "pm" else "am"
        return "$dayOfWeek, $month $dayOfMonth$suffix - $hour:$minuteString$amPm"
    }

    fun formatEntryExitTime(tz: String, inputDateString: String): String {
        val cal: Calendar = with(Extensions) { inputDateString.parseDate(tz) }
        return formatDate(cal)
    }

    fun formatEntryExitTime(inputDate: Date, tz: String): String {
        val cal: Calendar = Calendar.getInstance()
        cal.time = inputDate
        // Set after the time so the same instant is re-read in this zone; an unknown zone ID falls
        // back to GMT.
        cal.timeZone= TimeZone.getTimeZone(tz)
        return formatDate(cal)
    }
}
