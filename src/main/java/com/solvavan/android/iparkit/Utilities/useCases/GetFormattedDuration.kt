/*
 * Formats the span between two times as a short label: 90 minutes gives "1h 30m duration", 2 hours
 * gives "2h duration" and 45 minutes gives "45m duration".
 */
package com.solvavan.android.iparkit.Utilities.useCases

import java.time.Duration
import java.time.LocalDateTime

class GetFormattedDuration(val start: LocalDateTime, val end: LocalDateTime) {
    operator fun invoke(): String {
        val duration = Duration.between(start, end)
        val hours = duration.toHours()
        val minutes = (duration.toMinutes() % 60)

        return if (hours.toInt() == 0) {
            "${minutes}m duration"
        } else if (minutes.toInt() == 0) {
            "${hours}h duration"
        } else {
            "${hours}h ${minutes}m duration"
        }
    }

}
