/*
 * Caches a garage under the given event id.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.Garages

suspend fun ReservationService.cacheBookingLocation(garages: Garages, eventId: String?) {
    // A null eventId throws here.
    ReservationCacheService.cacheLocation(garages, eventId!!)
}
