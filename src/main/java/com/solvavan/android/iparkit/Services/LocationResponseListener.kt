/*
 * Adapts a Volley locations request to LocService. Both outcomes go to LocService together with
 * four shared object holders, an integer counter and a six-argument callback. The same holder and
 * counter instances can be handed to several listeners, so the handlers can build up shared
 * results across requests.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class LocationResponseListener(
    val callback: Function6<*, *, *, *, *, *, *>,
    val ref1: Ref.ObjectRef<*>,
    val ref2: Ref.ObjectRef<*>,
    val ref3: Ref.ObjectRef<*>,
    val ref4: Ref.ObjectRef<*>,
    val counter: Ref.IntRef
) : Response.Listener<Any>, Response.ErrorListener {

    /**
     * Same fields in a different argument order; callback moves from first to last.
     */
    constructor(
        ref1: Ref.ObjectRef<*>,
        ref2: Ref.ObjectRef<*>,
        ref3: Ref.ObjectRef<*>,
        ref4: Ref.ObjectRef<*>,
        counter: Ref.IntRef,
        callback: Function6<*, *, *, *, *, *, *>
    ) : this(callback, ref1, ref2, ref3, ref4, counter)

    override fun onErrorResponse(error: VolleyError) {
        LocService.onLocationsError(callback, ref1, ref2, ref3, ref4, counter, error)
    }

    override fun onResponse(response: Any) {
        // Any response that is not a JSONObject throws ClassCastException here, before LocService
        // sees it.
        val res = response as JSONObject
        LocService.onLocationsResponse(ref1, ref2, ref3, ref4, counter, callback, res)
    }

}
