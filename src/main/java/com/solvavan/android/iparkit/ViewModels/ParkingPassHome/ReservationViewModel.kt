/*
 * Turns the cached upcoming reservation stream into screen state, converting its start and end
 * times into the reservation's own timezone and deriving its status with GetReservationState. On
 * creation it starts a collector that asks for the single reservation whenever the upcoming
 * reservation's id changes, then requests the upcoming reservation. The state starts as null.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState
import com.solvavan.android.iparkit.Services.ReservationCacheService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.RESERVATION_INSTRUCTIONS
import com.solvavan.android.iparkit.Utilities.useCases.GetReservationState

import java.time.ZoneId
import java.time.ZonedDateTime

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReservationViewModel : ViewModel(

) {
    /**
     * A null cache value maps to null state, and sharing stays active for 5 seconds after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<ReservationUIState?> = ReservationCacheService.upcomingReservationFlow
        .map { reservationWithReset ->
            if (reservationWithReset == null) return@map null

            // The same instant is kept and only the zone changes, so a 15:00 UTC start in a zone
            // five hours behind reads as 10:00 local.
            val localStart = ZonedDateTime.parse(reservationWithReset.first.start).withZoneSameInstant(ZoneId.of(reservationWithReset.first.timezone))
            val localEnd = ZonedDateTime.parse(reservationWithReset.first.end).withZoneSameInstant(ZoneId.of(reservationWithReset.first.timezone))

            ReservationUIState(
                reservationWithReset.first,
                localStart,
                localEnd,
                reservationWithReset.second,
                GetReservationState(localStart, localEnd, reservationWithReset.first.refundedTF)(),
                RESERVATION_INSTRUCTIONS
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    init {
        // Reload the single reservation whenever the upcoming reservation's id changes
        viewModelScope.launch {
            // Nulls are dropped first, so the later !! cannot fail. distinctUntilChanged fires one
            // fetch per new id, not per re-emission of the same reservation.
            ReservationCacheService.upcomingReservationFlow
                .filter { it != null }
                .map { it!!.first.id }
                .distinctUntilChanged()
                .collect {
                    // The empty callback discards the result.
                    ReservationService.getSingleReservation(
                        reservationID = it,
                        complete = { _, _ -> }
                    )
                }
        }

        // Fetch the upcoming reservation
        ReservationService.getUpcomingReservation(
            complete = {}
        )
    }
}
