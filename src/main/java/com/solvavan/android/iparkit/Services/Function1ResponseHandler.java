/*
 * Serves as both Volley listeners for requests whose result is reported through one Function1
 * callback. Each instance stores a callbackType chosen by its creator, and onResponse and
 * onErrorResponse each switch on it to reach one static handler in AuthService, CardpointeService,
 * ExpressPassService, FirebaseService or GarageService, passing the callback along. Success cases
 * and error cases sit on different numbers, so each switch is read independently of the other.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class Function1ResponseHandler implements Response.Listener, Response.ErrorListener {
    /**
     * Passed unchanged to whichever service handler a switch chooses; this class never calls it
     * itself.
     */
    public final Function1 callback;
    /**
     * Set once at construction; any value missing from a switch falls to that switch's default
     * branch.
     */
    public final int callbackType;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // Error branches use 3, 5, 9, 11, 13, 14, 16, 18, 20, 22, 24 and 26; for example type 27,
        // listed only on the success side, lands on this default and reaches onSearchGaragesError,
        // pairing with onSearchGaragesResponse on success.
        switch (this.callbackType) {
            case 3:
                AuthService.onLogInGoogleUserError(this.callback, error);
                return;
            case 5:
                AuthService.onForgotPasswordError(this.callback, error);
                return;
            case 9:
                CardpointeService.onACHTokenFailed(this.callback, error);
                return;
            case 11:
                CardpointeService.onGoogleTokenFailed(this.callback, error);
                return;
            case 13:
                CardpointeService.onCCTokenFailed(this.callback, error);
                return;
            case 14:
                ExpressPassService.onValidateProgramCodeIDError(this.callback, error);
                return;
            case 16:
                ExpressPassService.onExpressInfoError(this.callback, error);
                return;
            case 18:
                ExpressPassService.onChangeExpressError(this.callback, error);
                return;
            case 20:
                FirebaseService.onFirebaseTokenError(this.callback, error);
                return;
            case 22:
                FirebaseService.onActiveParkingError(this.callback, error);
                return;
            case 24:
                GarageService.onSearchEventsError(this.callback, error);
                return;
            case 26:
                GarageService.onSearchMarketsError(this.callback, error);
                return;
            default:
                GarageService.onSearchGaragesError(this.callback, error);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // Success branches use 0, 1, 2, 4, 6, 7, 8, 10, 12, 15, 17, 19, 21, 23, 25 and 27, and
        // every other value, such as 28, reaches onEventsFromMasterResponse. Each cast throws
        // ClassCastException if the request yields something other than a JSONObject.
        switch (this.callbackType) {
            case 0:
                AuthService.onNewUserPopUpResponse(this.callback, (JSONObject) obj);
                return;
            case 1:
                AuthService.onNewUserResponse(this.callback, (JSONObject) obj);
                return;
            case 2:
                AuthService.onLoginUserResponse(this.callback, (JSONObject) obj);
                return;
            case 4:
                AuthService.onForgotPasswordResponse(this.callback, (JSONObject) obj);
                return;
            case 6:
                AuthService.onNewUserForMonthlyBankResponse(this.callback, (JSONObject) obj);
                return;
            case 7:
                AuthService.onNewUserForMonthlyResponse(this.callback, (JSONObject) obj);
                return;
            case 8:
                CardpointeService.onACHTokenReceived(this.callback, (JSONObject) obj);
                return;
            case 10:
                CardpointeService.onGoogleTokenReceived(this.callback, (JSONObject) obj);
                return;
            case 12:
                CardpointeService.onCCTokenReceived(this.callback, (JSONObject) obj);
                return;
            case 15:
                ExpressPassService.onValidateProgramCodeIDResponse(this.callback, (JSONObject) obj);
                return;
            case 17:
                ExpressPassService.onExpressInfoResponse(this.callback, (JSONObject) obj);
                return;
            case 19:
                FirebaseService.onFirebaseTokenResponse(this.callback, (JSONObject) obj);
                return;
            case 21:
                FirebaseService.onActiveParkingResponse(this.callback, (JSONObject) obj);
                return;
            case 23:
                GarageService.onSearchEventsResponse(this.callback, (JSONObject) obj);
                return;
            case 25:
                GarageService.onSearchMarketsResponse(this.callback, (JSONObject) obj);
                return;
            case 27:
                GarageService.onSearchGaragesResponse(this.callback, (JSONObject) obj);
                return;
            default:
                GarageService.onEventsFromMasterResponse(this.callback, (JSONObject) obj);
                return;
        }
    }

    /**
     * No range check is made: any int is accepted, and unknown values route to the default
     * branches.
     */
    public Function1ResponseHandler(Function1 function1, int i) {
        this.callbackType = i;
        this.callback = function1;
    }
}
