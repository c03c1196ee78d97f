/*
 * Caches a guest-receipt reservation, filling a missing card or user with defaults.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.ResCard
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Model.User

suspend fun ReservationService.cacheGuestReceiptReservation(reservation: Reservation) {
    val defaultCard = ResCard()
    val defaultUser = User()
    // A default-constructed ResCard and User stand in for null values, so cacheReservation gets
    // non-null arguments here.
    val card = reservation.card ?: defaultCard
    val user = reservation.user ?: defaultUser

    ReservationCacheService.cacheReservation(reservation, card, user)
}
