/*
 * Caches an upcoming reservation, substituting defaults for a missing card or user.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.ResCard
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Model.User

suspend fun ReservationService.cacheUpcomingReservation(reservation: Reservation) {
    val defaultCard = ResCard()
    val defaultUser = User()

    // Null card or user become default-constructed objects, so the cache receives non-null values.
    val card = reservation.card ?: defaultCard
    val user = reservation.user ?: defaultUser

    ReservationCacheService.cacheReservation(reservation, card, user)
}
