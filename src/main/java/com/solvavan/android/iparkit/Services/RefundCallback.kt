package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import org.json.JSONObject

/**
 * Success listener of a RefundRequest: hands the reply to the same handler a refund from
 * ReservationService.refundReservation uses.
 */
class RefundCallback(
    private val complete: (Boolean) -> Unit,
    private val reservationID: String
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        ReservationService.onRefundResponse(complete, reservationID, response)
    }
}
