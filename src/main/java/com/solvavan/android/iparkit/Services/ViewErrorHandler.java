/*
 * Serves only as a Volley error listener, passing a stored View, a Function1 callback and the
 * VolleyError to one of three AuthService error handlers, so a request using it takes its success
 * listener from elsewhere.
 */
package com.solvavan.android.iparkit.Services;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

public final class ViewErrorHandler implements Response.ErrorListener {
    public final Function1 callback;
    public final int callbackType;
    public final View view;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // 0 reaches onNewUserError, 1 reaches onNewUserForMonthlyBankError, and any other value
        // reaches onNewUserForMonthlyError.
        switch (this.callbackType) {
            case 0:
                AuthService.onNewUserError(this.view, this.callback, error);
                return;
            case 1:
                AuthService.onNewUserForMonthlyBankError(this.view, this.callback, error);
                return;
            default:
                AuthService.onNewUserForMonthlyError(this.view, this.callback, error);
                return;
        }
    }

    public ViewErrorHandler(View view, Function1 function1, int i) {
        this.callbackType = i;
        this.view = view;
        this.callback = function1;
    }
}
