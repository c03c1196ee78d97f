package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.solvavan.android.iparkit.Model.Reservation
import org.json.JSONObject

/**
 * Both listeners of an EditActiveReservationRequest: the reply and the error go to the handlers
 * ReservationService.editActiveReservation uses.
 */
class EditReservationResponseListener(
    private val complete: (Boolean, Reservation?) -> Unit
) : Response.Listener<JSONObject>, Response.ErrorListener {
    override fun onResponse(response: JSONObject) {
        ReservationService.onEditActiveReservationResponse(complete, response)
    }

    override fun onErrorResponse(error: VolleyError) {
        ReservationService.onEditActiveReservationError(complete, error)
    }
}
