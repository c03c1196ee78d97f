/*
 * Volley listener for one request made from a SignUpLanding screen. Because a single object
 * implements both the success and error interfaces, it can be registered as both listeners of that
 * request. Each outcome is forwarded, along with the captured three-argument callback, to the
 * matching static method on SignUpLanding.
 */
package com.solvavan.android.iparkit.Controller;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function3;

import org.json.JSONArray;

public final class SignUpResponseListener implements Response.Listener, Response.ErrorListener {
    /**
     * Passed through to both outcome handlers as is, so a success and a failure report to the same
     * callback.
     */
    public final Function3 callback;
    public final SignUpLanding landing;

    public SignUpResponseListener(SignUpLanding signUpLanding, Function3 function3) {
        this.landing = signUpLanding;
        this.callback = function3;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Function3 function3 = this.callback;
        // The VolleyError is passed on without inspection; telling failure types apart is left to
        // onInstructionsError.
        SignUpLanding.onInstructionsError(this.landing, function3, volleyError);
    }

    @Override
    public void onResponse(Object obj) {
        Function3 function3 = this.callback;
        // The response is cast to JSONArray, so the request must yield a JSON array; any other
        // response type throws ClassCastException here.
        SignUpLanding.onInstructionsReceived(this.landing, function3, (JSONArray) obj);
    }
}
