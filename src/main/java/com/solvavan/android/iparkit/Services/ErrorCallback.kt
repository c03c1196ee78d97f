package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Error listener of a RefundRequest: reports the failed refund the way
 * ReservationService.refundReservation does.
 */
class ErrorCallback(private val complete: (Boolean) -> Unit) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        ReservationService.onRefundReservationError(complete, error)
    }
}
