/*
 * One listener class serves several reservation requests, choosing the handler from an integer
 * kind. The untyped fields are cast back to concrete types only inside each branch, so the same
 * five slots can carry different things. Context, view, callback and holder are one combination;
 * two boolean holders, a String and a four-argument function are another.
 */
package com.solvavan.android.iparkit.Services

import android.content.Context
import android.view.View
import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ReservationResponseListener(
    val kind: Int,
    val context: Any?,
    val view: Any?,
    val callback: Any?,
    val ref: Any?
) : Response.ErrorListener, Response.Listener<Any> {

    /**
     * Tags the listener as kind 1; the arguments are reordered to match the primary constructor.
     */
    constructor(
        context: Context,
        ref: Ref.ObjectRef<*>,
        callback: Function3<*, *, *, *>,
        view: View) : this(
        1,
        context,
        view,
        callback,
        ref)

    /**
     * Tags the listener as kind 2 with the same field layout as kind 1.
     */
    constructor(
        view: View,
        context: Context,
        callback: Function3<*, *, *, *>,
        ref: Ref.ObjectRef<*>) : this(
        2,
        context,
        view,
        callback,
        ref)

    override fun onErrorResponse(error: VolleyError) {
        // Kinds 1 and 2 fall to the else branch and report through onBookReservationError. Only
        // kind 0 goes to the guest-reservation error handler.
        when (kind) {
            0 -> {
                ReservationService.onGuestReservationError(context as Context, view as View,
                    callback as Function3<*, *, *, *>, ref as Ref.ObjectRef<*>, error)
            }
            else -> {
                ReservationService.onBookReservationError(context as Context, view as View,
                    callback as Function3<*, *, *, *>, ref as Ref.ObjectRef<*>, error)
            }
        }
    }

    override fun onResponse(response: Any) {
        val res = response as JSONObject
        // Both secondary constructors reach the book-reservation response.
        when (kind) {
            1, 2 -> {
                ReservationService.onBookReservationResponse(context as Context, ref as Ref.ObjectRef<*>,
                    callback as Function3<*, *, *, *>, view as View, res)
            }
            else -> {
                // This branch reads context and view as boolean holders, callback as a String and
                // ref as a four-argument function. A ClassCastException follows unless the primary
                // constructor was given exactly those types.
                ExpressPassService.onCheckIfDisabledResponse(context as Ref.BooleanRef, view as Ref.BooleanRef,
                    callback as String, ref as Function4<*, *, *, *, *>, res)
            }
        }
    }

}
