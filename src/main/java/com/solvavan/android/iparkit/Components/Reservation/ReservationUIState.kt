/*
 * Bundles a reservation, its garage, corrected start and end times, status and instructions into
 * one value for the pass display; loggedInTF is true when omitted.
 */
package com.solvavan.android.iparkit.Components.Reservation

import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation

import java.time.ZonedDateTime

data class ReservationUIState(
    val reservation: Reservation,
    val correctedStartDT: ZonedDateTime,
    val correctedEndDT: ZonedDateTime,
    val garage: Garages,
    val state: ReservationState,
    val instructions: ArrayList<ExpInstructions>,
    val loggedInTF: Boolean=true
)
