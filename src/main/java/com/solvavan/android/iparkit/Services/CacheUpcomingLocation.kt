/*
 * Caches a garage keyed by the id of the given reservation.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation

suspend fun ReservationService.cacheUpcomingLocation(garages: Garages, reservation: Reservation) {
    ReservationCacheService.cacheLocation(garages, reservation.id)
}
