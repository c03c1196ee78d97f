/*
 * Serves as both Volley listeners and as a RequestQueue filter, with no callback of its own, so
 * handlers receive only the error or the JSON result. callbackType picks among
 * AccountCreditService, GooglePassService and ReservationService error handlers and
 * GooglePassService success handlers, while apply ignores it.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class ServiceCallbackRouter implements RequestQueue.RequestFilter,
        Response.ErrorListener, Response.Listener {
    public final int callbackType;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // Error cases are 1, 2, 3, 6 and 8; any other value, such as 7, reaches
        // onGuestReceiptError.
        switch (this.callbackType) {
            case 1:
                AccountCreditService.onCreditsError(volleyError);
                break;
            case 2:
                AccountCreditService.onResCreditsError(volleyError);
                break;
            case 3:
                AccountCreditService.onExpressCreditsError(volleyError);
                break;
            case 6:
                GooglePassService.onCancelReservationError(volleyError);
                break;
            case 8:
                GooglePassService.onReservationPassError(volleyError);
                break;
            default:
                ReservationService.onGuestReceiptError(volleyError);
                break;
        }
    }

    @Override // com.android.volley.RequestQueue.RequestFilter
    public final boolean apply(Request request) {
        // Every filter decision comes from matchAllRequests; RequestQueue.cancelAll with a filter
        // cancels each request for which apply returns true.
        return UserDataService$logout$1.matchAllRequests(request);
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // Success cases are 4 and 5, and any other value reaches onUpdateReservationResponse. The
        // cast throws ClassCastException on a non-JSONObject payload.
        switch (this.callbackType) {
            case 4:
                GooglePassService.onUpdateGooglePassResponse((JSONObject) obj);
                break;
            case 5:
                GooglePassService.onCancelReservationResponse((JSONObject) obj);
                break;
            default:
                GooglePassService.onUpdateReservationResponse((JSONObject) obj);
                break;
        }
    }

    public ServiceCallbackRouter(int i) {
        this.callbackType = i;
    }
}
