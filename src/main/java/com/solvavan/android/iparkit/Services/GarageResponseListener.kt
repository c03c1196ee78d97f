/*
 * Adapts a Volley JSON request for the express-pass price to GarageService. A success is cast to
 * JSONObject and forwarded, and an error is forwarded as is, each with the stored eight-argument
 * callback and holder.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.jvm.functions.Function8
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class GarageResponseListener(
    val callback: Function8<*, *, *, *, *, *, *, *, *>,
    val ref: Ref.ObjectRef<*>
) : Response.Listener<Any>, Response.ErrorListener {

    /**
     * Takes the same two values in the opposite order and builds the same listener.
     */
    constructor(ref: Ref.ObjectRef<*>, callback: Function8<*, *, *, *, *, *, *, *, *>) : this(callback, ref)

    override fun onErrorResponse(error: VolleyError) {
        GarageService.onExpressPassPriceError(callback, ref, error)
    }

    override fun onResponse(response: Any) {

        // The cast throws ClassCastException if the response is not a JSONObject.
        val arr = response as JSONObject
        GarageService.onExpressPassPriceResponse(ref, callback, arr)
    }

}
