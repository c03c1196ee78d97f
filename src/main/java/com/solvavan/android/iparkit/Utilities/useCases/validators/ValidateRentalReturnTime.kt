/*
 * Accepts a return time no earlier than the minimum slot, comparing both at minute precision.
 */
package com.solvavan.android.iparkit.Utilities.useCases.validators

import com.solvavan.android.iparkit.Utilities.Extensions
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class ValidateRentalReturnTime(private val returnTime: ZonedDateTime) {
    operator fun invoke(): Boolean {
        val now = ZonedDateTime.now()
        // The minimum slot is the roundTo30Minute result of now plus thirty minutes. isBefore and
        // isEqual compare instants, so differing zones do not change the result.
        val minimumReservationTime = with(Extensions) { now.roundTo30Minute() }.plusMinutes(30).truncatedTo(ChronoUnit.MINUTES)

        return minimumReservationTime.isBefore(returnTime.truncatedTo(ChronoUnit.MINUTES)) ||
            minimumReservationTime.isEqual(returnTime.truncatedTo(ChronoUnit.MINUTES))
    }
}
