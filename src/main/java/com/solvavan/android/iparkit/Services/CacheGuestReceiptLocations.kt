/*
 * Caches the matching garage for each reservation in the list.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.Reservation

suspend fun ReservationService.cacheGuestReceiptLocations(reservations: ArrayList<Reservation>) {
    reservations.forEach { reservation ->
        locations.find { it.id == reservation.location_id }?.let { garage ->
            ReservationCacheService.cacheLocation(garage, reservation.id)
        }
    }
}
