/*
 * Serves as both Volley listeners for one request, handing its ProducerScope together with either
 * the VolleyError or the JSONObject result to PageService$getTos$1's handlers.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlinx.coroutines.channels.ProducerScope;

import org.json.JSONObject;

public final class ProducerScopeListener implements Response.Listener, Response.ErrorListener {
    public final ProducerScope scope;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        PageService$getTos$1.handleError(this.scope, volleyError);
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // The cast throws ClassCastException if the request yields anything other than a
        // JSONObject.
        PageService$getTos$1.handleResponse(this.scope, (JSONObject) obj);
    }

    public ProducerScopeListener(ProducerScope producerScope) {
        this.scope = producerScope;
    }
}
