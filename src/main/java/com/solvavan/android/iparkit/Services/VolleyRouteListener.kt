/*
 * Routes a Volley JSON response or error for a number of account and reservation requests, using
 * an integer kind fixed at construction. The callback and holder are passed unchanged to whichever
 * ExpressPassService, MonthlyAccountService or ReservationService handler the kind selects.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class VolleyRouteListener(
    val callback: Function2<*, *, *>,
    val ref: Ref.ObjectRef<*>,
    val kind: Int,
) : Response.Listener<Any>, Response.ErrorListener {

    /**
     * Same values with callback and holder swapped in the argument list.
     */
    constructor(ref: Ref.ObjectRef<*>, callback: Function2<*, *, *>, kind: Int) : this(callback, ref, kind)

    override fun onErrorResponse(error: VolleyError) {
        // Error routing matches only 1, 3, 5 and 7, and every other kind ends in
        // onSingleReservationError. For example, kind 2 sends a success to onGarageSearchResponse
        // but an error to onSingleReservationError.
        when (kind) {
            1 -> {
                ExpressPassService.onCheckCustAcctCDError(callback, ref, error)
            }
            5 -> {
                MonthlyAccountService.onMonthlyDatesError(callback, ref, error)
            }
            3 -> {
                MonthlyAccountService.onGarageSearchError(callback, ref, error)
            }
            7 -> {
                ReservationService.onBookEventError(callback, ref, error)
            }
            else -> {
                ReservationService.onSingleReservationError(callback, ref, error)
            }
        }
    }

    override fun onResponse(response: Any) {
        val res = response as JSONObject
        // Success routing matches only 0, 2, 4 and 6, and every other value ends in
        // onSingleReservationResponse. Kind 7, for instance, reports errors through
        // onBookEventError but successes through onSingleReservationResponse.
        when (kind) {
            0 -> {
                ExpressPassService.onCheckCustAcctCDResponse(callback, ref, res)
            }
            4 -> {
                MonthlyAccountService.onMonthlyDatesResponse(callback, ref, res)
            }
            2 -> {
                MonthlyAccountService.onGarageSearchResponse(callback, ref, res)
            }
            6 -> {
                MonthlyAccountService.onValidatePromoResponse(callback, ref, res)
            }
            else -> {
                ReservationService.onSingleReservationResponse(callback, ref, res)
            }
        }
    }

}
