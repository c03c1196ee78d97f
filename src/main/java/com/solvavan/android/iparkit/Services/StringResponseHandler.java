/*
 * Serves only as a Volley success listener, passing its callback, a stored label string and the
 * JSON result to ReservationService's refund or guest-refund handler, so failures on such a
 * request need a separate error listener.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class StringResponseHandler implements Response.Listener {
    public final Function1 callback;
    public final int callbackType;
    public final String label;

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // Only 0 selects onRefundResponse; every other value selects onRefundGuestResponse.
        switch (this.callbackType) {
            case 0:
                ReservationService.onRefundResponse(this.callback, this.label, (JSONObject) obj);
                return;
            default:
                ReservationService.onRefundGuestResponse(this.callback, this.label, (JSONObject) obj);
                return;
        }
    }

    public StringResponseHandler(int i, String str, Function1 function1) {
        this.callbackType = i;
        this.callback = function1;
        this.label = str;
    }
}
