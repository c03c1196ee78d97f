package com.solvavan.android.iparkit.Services

import android.content.Context
import android.view.View
import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.Reservation

/**
 * Error listener of a BookingRequest: a failed booking is reported the way
 * ReservationService.bookReservation reports it.
 */
class BookingCallback(
    private val context: Context,
    private val view: View?,
    private val complete: (Boolean, Reservation?, String) -> Unit,
    private val reservation: Reservation?
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        ReservationService.onBookReservationError(context, view, complete, reservation, error)
    }
}
