/*
 * Serves as both Volley listeners for requests that report through a two-argument Function2
 * callback, routing by a stored callbackType to static handlers in MonthlyAccountService,
 * ReservationService and UserDataService. Error and success branches are listed separately, and
 * each unlisted value falls to its switch's default, which for errors is getExpressPromoError and
 * for successes addPlateSuccess.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class Function2ResponseHandler implements Response.Listener, Response.ErrorListener {
    public final Function2 callback;
    /**
     * Any int is accepted; the number matters only through the two switches below.
     */
    public final int callbackType;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // Error cases are 1, 2, 3, 6, 7, 9, 11 and 14; type 11 reaches addPlateError here and,
        // being unlisted on the success side, addPlateSuccess there.
        switch (this.callbackType) {
            case 1:
                MonthlyAccountService.onTermsError(this.callback, error);
                return;
            case 2:
                MonthlyAccountService.onBatchStatusError(this.callback, error);
                return;
            case 3:
                MonthlyAccountService.onValidatePromoError(this.callback, error);
                return;
            case 6:
                ReservationService.onEventReservationError(this.callback, error);
                return;
            case 7:
                ReservationService.onEditReservationError(this.callback, error);
                return;
            case 9:
                ReservationService.onWatchReservationError(this.callback, error);
                return;
            case 11:
                UserDataService.addPlateError(this.callback, error);
                return;
            case 14:
                UserDataService.addExpressPromoError(this.callback, error);
                return;
            default:
                UserDataService.getExpressPromoError(this.callback, error);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // Success cases are 0, 4, 5, 8, 10, 12 and 13; type 13 reaches getExpressPromoSuccess here
        // and the default getExpressPromoError on failure. Casts throw ClassCastException on a
        // non-JSONObject payload.
        switch (this.callbackType) {
            case 0:
                MonthlyAccountService.onTermsResponse(this.callback, (JSONObject) obj);
                return;
            case 4:
                ReservationService.onEditReservationResponse(this.callback, (JSONObject) obj);
                return;
            case 5:
                ReservationService.onEventReservationResponse(this.callback, (JSONObject) obj);
                return;
            case 8:
                ReservationService.onWatchReservationResponse(this.callback, (JSONObject) obj);
                return;
            case 10:
                UserDataService.addExpressPromoSuccess(this.callback, (JSONObject) obj);
                return;
            case 12:
                UserDataService.updatedCCSuccess(this.callback, (JSONObject) obj);
                return;
            case 13:
                UserDataService.getExpressPromoSuccess(this.callback, (JSONObject) obj);
                return;
            default:
                UserDataService.addPlateSuccess(this.callback, (JSONObject) obj);
                return;
        }
    }

    /**
     * Takes the type first, unlike the Function1 handlers, which take the callback first.
     */
    public Function2ResponseHandler(int i, Function2 function2) {
        this.callbackType = i;
        this.callback = function2;
    }
}
