/*
 * Marks a stored reservation refunded: reads it by id, copies it with refundedTf true and upserts
 * the copy; an unknown id changes nothing.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App

internal suspend fun reservationRefundRequest(
    reservationId: String,
) {
    val dao = App.db.reservationDao()

    val updatedReservation = dao.getReservation(reservationId)
        ?.copy(
            refundedTf = true
        )

    updatedReservation?.let {
        App.db.reservationDao().upsertReservation(it)
    }
}
