/*
 * Maps the current time and a refund flag to a state. A time between start and end is PAST_START,
 * and a time after end is COMPLETED. Only when neither holds does the refund flag give CANCELLED;
 * otherwise the state is ACTIVE.
 */
package com.solvavan.android.iparkit.Utilities.useCases

import com.solvavan.android.iparkit.Components.Reservation.ReservationState
import java.time.ZonedDateTime

class GetReservationState(private val startDT: ZonedDateTime, private val endDT: ZonedDateTime, val refundedTF: Boolean) {
    operator fun invoke(): ReservationState {
        return if(ZonedDateTime.now().isAfter(startDT) && ZonedDateTime.now().isBefore(endDT)) ReservationState.PAST_START
        else if (ZonedDateTime.now().isAfter(endDT)) ReservationState.COMPLETED
        else if (refundedTF) ReservationState.CANCELLED
        else ReservationState.ACTIVE
    }
}
