/*
 * Adapts one Volley request's success and failure callbacks, together with a Context and a
 * one-argument callback, into static handlers on AuthService, UserDataService and
 * ReservationService. callbackType chooses the error handler, while every success goes to
 * ReservationService.onUpcomingReservationResponse whatever the type.
 */
package com.solvavan.android.iparkit.Services;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ContextResponseHandler implements Response.ErrorListener, Response.Listener {
    public final Function1 callback;
    /**
     * Selects the error branch: 0 and 1 reach the two AuthService handlers, and any other value
     * reaches addGoogleCCError.
     */
    public final int callbackType;
    public final Context context;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.callbackType) {
            case 0:
                AuthService.onNewUserPopUpError(this.context, this.callback, volleyError);
                return;
            case 1:
                AuthService.onLoginUserError(this.context, this.callback, volleyError);
                return;
            default:
                UserDataService.addGoogleCCError(this.context, this.callback, volleyError);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // The cast throws ClassCastException if the request delivers anything other than a
        // JSONObject.
        ReservationService.onUpcomingReservationResponse(this.context, this.callback, (JSONObject) obj);
    }

    public ContextResponseHandler(Context context, Function1 function1, int i) {
        this.callbackType = i;
        this.context = context;
        this.callback = function1;
    }

    /**
     * Fixes callbackType at 3, which no case lists, so errors from this instance reach
     * addGoogleCCError.
     */
    public ContextResponseHandler(Context context, Function1 function1) {
        this.callbackType = 3;
        this.callback = function1;
        this.context = context;
    }
}
