/*
 * Unwraps the boxed reservation and caches it with the card and user the caller passes, not the
 * reservation's own. A null element throws NullPointerException.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.ResCard
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Model.User
import kotlin.jvm.internal.Ref

suspend fun cacheSingleReservation(reservation: Ref.ObjectRef<Reservation>, card: ResCard, user: User) {
    ReservationCacheService.cacheReservation(reservation.element!!, card, user)
}
