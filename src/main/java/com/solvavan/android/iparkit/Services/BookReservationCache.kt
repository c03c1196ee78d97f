/*
 * Unwraps the boxed reservation and caches it with its own card and user; if the element, its card
 * or its user is null, `!!` throws.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.Reservation
import kotlin.jvm.internal.Ref

suspend fun cacheBookedReservation(bookReservation: Ref.ObjectRef<Reservation>) {
    ReservationCacheService.cacheReservation(bookReservation.element!!, bookReservation.element?.card!!,
        bookReservation.element?.user!!)
}
