/*
 * Serves as both Volley listeners for requests whose outcome is reported with an ArrayList and a
 * Function2 callback, routing by callbackType to AccountCreditService, LocService or
 * MonthlyAccountService. The list is passed to the chosen handler along with the callback.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ListResultCallback implements Response.Listener, Response.ErrorListener {
    public final ArrayList items;
    public final Function2 callback;
    public final int callbackType;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // Error cases are 2 and 4; any other value, including 0, 1 and 3, reaches onMarketsError.
        switch (this.callbackType) {
            case 2:
                LocService.onLocationListError(this.callback, this.items, error);
                return;
            case 4:
                MonthlyAccountService.onProductDropDownError(this.callback, this.items, error);
                return;
            default:
                MonthlyAccountService.onMarketsError(this.callback, this.items, error);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // Success cases are 0, 1 and 3; any other value, such as 5, reaches onMarketsResponse,
        // pairing with the onMarketsError default. Response handlers take the list first, while
        // error handlers take the callback first.
        switch (this.callbackType) {
            case 0:
                AccountCreditService.onCreditHistoryResponse(this.items, this.callback, (JSONObject) obj);
                return;
            case 1:
                AccountCreditService.onResCreditHistoryResponse(this.items, this.callback, (JSONObject) obj);
                return;
            case 3:
                MonthlyAccountService.onProductDropDownResponse(this.items, this.callback, (JSONObject) obj);
                return;
            default:
                MonthlyAccountService.onMarketsResponse(this.items, this.callback, (JSONObject) obj);
                return;
        }
    }

    public ListResultCallback(Function2 function2, ArrayList arrayList, int i) {
        this.callbackType = i;
        this.callback = function2;
        this.items = arrayList;
    }

    /**
     * Assigns the same three fields as the other constructor; only the parameter order differs.
     */
    public ListResultCallback(ArrayList arrayList, Function2 function2, int i) {
        this.callbackType = i;
        this.items = arrayList;
        this.callback = function2;
    }
}
