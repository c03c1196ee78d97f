/*
 * Clears the held reservation state when the incoming reservation is null. A non-null reservation
 * leaves the state unchanged.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.MutableState

import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState

internal suspend fun reservationStateEffect(
    reservation: ReservationUIState?,
    reservationState: MutableState<ReservationUIState?>,
) {
    if (reservation == null) reservationState.value = null
}
