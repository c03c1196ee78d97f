/*
 * For each reservation in the boxed iterable, finds the first entry in
 * ReservationService.locations whose id equals its location_id and caches that garage under the
 * reservation id. Reservations without a match are skipped.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.Reservation
import kotlin.jvm.internal.Ref

suspend fun cacheReservationLocations(mutableList: Ref.ObjectRef<Iterable<Reservation>>) {
    mutableList.element.forEach {
        val location = ReservationService.locations.find { location -> location.id == it.location_id }
        location?.let { garages -> ReservationCacheService.cacheLocation(garages, it.id) }
    }
}
