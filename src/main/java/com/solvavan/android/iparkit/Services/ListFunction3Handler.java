/*
 * Binds an ArrayList and a Function3 callback to one Volley request and hands both, with the error
 * or the JSON result, to ExpressPassService's watch-express-pass handlers. The list field is the
 * reference passed in, so the handlers see changes made to it before the request completes.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ListFunction3Handler implements Response.Listener, Response.ErrorListener {
    public final Function3 callback;
    public final ArrayList items;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // Passes the callback before the list here, while onResponse passes the list first.
        ExpressPassService.onGetWatchExpressPassError(this.callback, this.items, error);
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        ExpressPassService.onGetWatchExpressPassResponse(this.items, this.callback, (JSONObject) obj);
    }

    public ListFunction3Handler(ArrayList items, Function3 function3) {
        this.items = items;
        this.callback = function3;
    }

    /**
     * Assigns the same two fields as the other constructor; only the parameter order differs.
     */
    public ListFunction3Handler(Function3 function3, ArrayList items) {
        this.callback = function3;
        this.items = items;
    }
}
