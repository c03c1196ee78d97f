package com.solvavan.android.iparkit.Services

import android.content.Context
import com.android.volley.Response
import com.solvavan.android.iparkit.Model.Reservation
import org.json.JSONObject

/**
 * Success listener of a BookEventRequest: the booked event reservation goes to the handler
 * ReservationService.bookEvent uses.
 */
class MultiCallbackAdapter(
    private val context: Context,
    private val reservation: Reservation?,
    private val complete: (Boolean, Reservation?) -> Unit
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        ReservationService.onBookEventResponse(context, reservation, complete, response)
    }
}
