/*
 * Serves as both Volley listeners for requests that report through a three-argument Function3
 * callback, routing by callbackType to AuthService or ExpressPassService handlers.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class Function3ResponseHandler implements Response.ErrorListener, Response.Listener {
    public final Function3 callback;
    public final int callbackType;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // 1 and 3 are the only listed error types; 0, 2 and any other value reach
        // onExpressPassSessionError.
        switch (this.callbackType) {
            case 1:
                AuthService.onCheckPhoneIsVerifiedError(this.callback, error);
                return;
            case 3:
                AuthService.onCheckVerificationTokenError(this.callback, error);
                return;
            default:
                ExpressPassService.onExpressPassSessionError(this.callback, error);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // 0 and 2 are the only listed success types; any other value, such as 4, reaches
        // onExpressPassSessionResponse, and that type's failure also lands on the error default
        // above.
        switch (this.callbackType) {
            case 0:
                AuthService.onCheckPhoneIsVerifiedResponse(this.callback, (JSONObject) obj);
                return;
            case 2:
                AuthService.onCheckVerificationTokenResponse(this.callback, (JSONObject) obj);
                return;
            default:
                ExpressPassService.onExpressPassSessionResponse(this.callback, (JSONObject) obj);
                return;
        }
    }

    public Function3ResponseHandler(int i, Function3 function3) {
        this.callbackType = i;
        this.callback = function3;
    }
}
