/*
 * Caches a reservation even when its card or user is null by substituting a newly constructed
 * ResCard or User.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.ResCard
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Model.User

suspend fun cacheReservationWithDefaults(res: Reservation) {
    ReservationCacheService.cacheReservation(res, res.card ?: ResCard(), res.user ?: User())
}
