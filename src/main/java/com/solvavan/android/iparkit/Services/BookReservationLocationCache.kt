/*
 * Caches a garage under a reservation id; a null reservationId throws.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.Garages

suspend fun cacheBookedLocation(location: Garages, reservationId: String?) {
    ReservationCacheService.cacheLocation(location, reservationId!!)
}
