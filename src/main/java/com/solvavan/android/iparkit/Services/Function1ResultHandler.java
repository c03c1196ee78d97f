/*
 * Serves as both Volley listeners for requests reporting through one Function1 callback, routing
 * by a stored callbackType to static handlers in GarageService, GooglePassService, LocService,
 * MonthlyAccountService and ReservationService. onResponse and onErrorResponse switch on the same
 * number independently, so one instance's error branch and success branch come from different case
 * lists. Most payloads are cast to JSONObject, but type 2 casts to JSONArray, so the request built
 * with it has to deliver an array.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Function1ResultHandler implements Response.ErrorListener, Response.Listener {
    public final Function1 callback;
    /**
     * Fixed at construction; values absent from a switch reach that switch's default.
     */
    public final int callbackType;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // Error cases are 0, 1, 3, 4, the even numbers 6 through 26, then 27 and 28; anything
        // else, such as 29, reaches onRefundGuestError.
        switch (this.callbackType) {
            case 0:
                GarageService.onEventsFromMasterError(this.callback, error);
                return;
            case 1:
                GooglePassService.onUpdateGooglePassError(this.callback, error);
                return;
            case 3:
                LocService.onLocationArrayError(this.callback, error);
                return;
            case 4:
                LocService.onLocationLookupError(this.callback, error);
                return;
            case 6:
                MonthlyAccountService.onActivateExpressError(this.callback, error);
                return;
            case 8:
                MonthlyAccountService.onUpdateLpError(this.callback, error);
                return;
            case 10:
                MonthlyAccountService.onEditAutobillCcError(this.callback, error);
                return;
            case 12:
                MonthlyAccountService.onUpdateBillingError(this.callback, error);
                return;
            case 14:
                MonthlyAccountService.onActivateBarcodeError(this.callback, error);
                return;
            case 16:
                MonthlyAccountService.onSignUpError(this.callback, error);
                return;
            case 18:
                MonthlyAccountService.onConnectMonthlyError(this.callback, error);
                return;
            case 20:
                MonthlyAccountService.onMonthlyInfoError(this.callback, error);
                return;
            case 22:
                MonthlyAccountService.onEditAutobillBancoError(this.callback, error);
                return;
            case 24:
                MonthlyAccountService.onOneTimePaymentError(this.callback, error);
                return;
            case 26:
                MonthlyAccountService.onSignUpBankError(this.callback, error);
                return;
            case 27:
                ReservationService.onUpcomingReservationError(this.callback, error);
                return;
            case 28:
                ReservationService.onRefundReservationError(this.callback, error);
                return;
            default:
                ReservationService.onRefundGuestError(this.callback, error);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // Success cases are 2 and the odd numbers 5 through 23, and any other value reaches
        // onSignUpBankResponse, so type 26 pairs onSignUpBankError on failure with
        // onSignUpBankResponse on success.
        switch (this.callbackType) {
            case 2:
                // The JSONArray cast throws ClassCastException if this request delivers a
                // JSONObject instead.
                LocService.onLocationArrayResponse(this.callback, (JSONArray) obj);
                return;
            case 5:
                // This and the remaining branches cast to JSONObject, throwing ClassCastException
                // on any other payload type.
                MonthlyAccountService.onActivateExpressResponse(this.callback, (JSONObject) obj);
                return;
            case 7:
                MonthlyAccountService.onUpdateLpResponse(this.callback, (JSONObject) obj);
                return;
            case 9:
                MonthlyAccountService.onEditAutobillCcResponse(this.callback, (JSONObject) obj);
                return;
            case 11:
                MonthlyAccountService.onUpdateBillingResponse(this.callback, (JSONObject) obj);
                return;
            case 13:
                MonthlyAccountService.onActivateBarcodeResponse(this.callback, (JSONObject) obj);
                return;
            case 15:
                MonthlyAccountService.onSignUpResponse(this.callback, (JSONObject) obj);
                return;
            case 17:
                MonthlyAccountService.onConnectMonthlyResponse(this.callback, (JSONObject) obj);
                return;
            case 19:
                MonthlyAccountService.onMonthlyInfoResponse(this.callback, (JSONObject) obj);
                return;
            case 21:
                MonthlyAccountService.onEditAutobillBancoResponse(this.callback, (JSONObject) obj);
                return;
            case 23:
                MonthlyAccountService.onOneTimePaymentResponse(this.callback, (JSONObject) obj);
                return;
            default:
                MonthlyAccountService.onSignUpBankResponse(this.callback, (JSONObject) obj);
                return;
        }
    }

    /**
     * Accepts any int without checking; the number alone decides routing for both outcomes.
     */
    public Function1ResultHandler(Function1 function1, int i) {
        this.callbackType = i;
        this.callback = function1;
    }
}
