/*
 * Serves as both Volley listeners for UserDataService requests that report through a Function1
 * callback, routing each outcome by a stored callbackType to a payment or plate handler. Listed
 * success numbers are even and listed error numbers are odd, with addGoogleCCSuccess and
 * deletePlateError as the defaults.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class UserDataResponseHandler implements Response.Listener, Response.ErrorListener {
    public final Function1 callback;
    public final int callbackType;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // Error cases are 1, 3, 5 and 7; any other value, including 8, reaches deletePlateError,
        // which pairs with deletePlateSuccess at 8.
        switch (this.callbackType) {
            case 1:
                UserDataService.deletePaymentError(this.callback, volleyError);
                return;
            case 3:
                UserDataService.updatePlateError(this.callback, volleyError);
                return;
            case 5:
                UserDataService.editPaymentError(this.callback, volleyError);
                return;
            case 7:
                UserDataService.listPlatesError(this.callback, volleyError);
                return;
            default:
                UserDataService.deletePlateError(this.callback, volleyError);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        switch (this.callbackType) {
            case 0:
                // Unlike the other branches, this casts the payload to String and passes it before
                // the callback, so the request for type 0 has to deliver a String or a
                // ClassCastException follows.
                UserDataService.deletePaymentSuccess((String) obj, this.callback);
                return;
            case 2:
                UserDataService.updatePlateSuccess(this.callback, (JSONObject) obj);
                return;
            case 4:
                UserDataService.editPaymentSuccess(this.callback, (JSONObject) obj);
                return;
            case 6:
                UserDataService.listPlatesSuccess(this.callback, (JSONObject) obj);
                return;
            case 8:
                UserDataService.deletePlateSuccess(this.callback, (JSONObject) obj);
                return;
            // Any value other than 0, 2, 4, 6 and 8, such as 9, reaches addGoogleCCSuccess.
            default:
                UserDataService.addGoogleCCSuccess(this.callback, (JSONObject) obj);
                return;
        }
    }

    public UserDataResponseHandler(Function1 function1, int i) {
        this.callbackType = i;
        this.callback = function1;
    }
}
