/*
 * Status of a reservation, carried as ReservationUIState.state.
 */
package com.solvavan.android.iparkit.Components.Reservation

enum class ReservationState { ACTIVE, CANCELLED, COMPLETED,PAST_START }
