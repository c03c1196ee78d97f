/*
 * Hands an edited reservation, with the card and user the caller supplies, to
 * ReservationCacheService.cacheReservation.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.ResCard
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Model.User

suspend fun cacheEditedReservation(response: Reservation, card: ResCard, user: User) {
    ReservationCacheService.cacheReservation(response, card, user)
}
