/*
 * Caches a reservation together with its card and user.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.ResCard
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Model.User
import kotlin.jvm.internal.Ref

suspend fun ReservationService.cacheBookingReservation(
    reservation: Ref.ObjectRef<Reservation?>,
    card: ResCard,
    user: User
) {
    // Reads the value out of the reference holder; the element must be set before this call or it
    // throws.
    ReservationCacheService.cacheReservation(reservation.element!!, card, user)
}
