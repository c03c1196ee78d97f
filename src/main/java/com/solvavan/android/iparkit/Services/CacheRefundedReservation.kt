/*
 * Marks a cached reservation as refunded in the local database.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App

suspend fun ReservationService.cacheRefundedReservation(eventId: String) {
    // If no reservation is stored under eventId, the chain stops and nothing is written; otherwise
    // a copy with refundedTf set replaces it.
    App.db.reservationDao().getReservation(eventId)?.copy(refundedTf = true)?.let {
        App.db.reservationDao().upsertReservation(it)
    }
}
