/*
 * Serves as both Volley listeners for requests that report through a Function2 callback, routing
 * by a stored callbackType to static handlers in AccountCreditService, AuthService,
 * ExpressPassService, GarageService, GooglePassService, LocService and MonthlyAccountService.
 * Error and success branches are numbered independently and interleave, and unlisted numbers fall
 * to each switch's default.
 */
package com.solvavan.android.iparkit.Services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ServiceResultCallback implements Response.Listener, Response.ErrorListener {
    /**
     * Never invoked here; it is only forwarded to the selected handler.
     */
    public final Function2 callback;
    /**
     * Set once at construction and read by both switches.
     */
    public final int callbackType;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // Error cases are 1, 3, 5, 7 and the even numbers 10 through 26, and any other value,
        // including 0 and 27, reaches onLicensePlatesError. For example, type 27 reaches
        // onLicensePlatesResponse on success and this default on failure, while type 16 reaches
        // onNewGaragePriceError.
        switch (this.callbackType) {
            case 1:
                AuthService.onModifyUserError(this.callback, error);
                return;
            case 3:
                AuthService.onRegisterGoogleUserError(this.callback, error);
                return;
            case 5:
                AuthService.onUpdateUserPhoneError(this.callback, error);
                return;
            case 7:
                AuthService.onUpdatePasswordError(this.callback, error);
                return;
            case 10:
                ExpressPassService.onUpdateLoyaltyCardsError(this.callback, error);
                return;
            case 12:
                ExpressPassService.onGetLoyaltyCardsError(this.callback, error);
                return;
            case 14:
                ExpressPassService.onGetGoogleLoyaltyError(this.callback, error);
                return;
            case 16:
                GarageService.onNewGaragePriceError(this.callback, error);
                return;
            case 18:
                GarageService.onValidatePromoError(this.callback, error);
                return;
            case 20:
                GooglePassService.onSaveGooglePassError(this.callback, error);
                return;
            case 22:
                LocService.onLocationDetailsError(this.callback, error);
                return;
            case 24:
                MonthlyAccountService.onCustInfoError(this.callback, error);
                return;
            case 26:
                MonthlyAccountService.onTermsBlobError(this.callback, error);
                return;
            default:
                MonthlyAccountService.onLicensePlatesError(this.callback, error);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // Success cases are 0, the even numbers 2 through 8, and the odd numbers 9 through 27, and
        // any other value reaches onBatchStatusResponse. Casts throw ClassCastException on a
        // non-JSONObject payload.
        switch (this.callbackType) {
            case 0:
                AccountCreditService.onCreditsResponse(this.callback, (JSONObject) obj);
                return;
            case 2:
                AuthService.onRegisterGoogleUserResponse(this.callback, (JSONObject) obj);
                return;
            case 4:
                AuthService.onUpdateUserPhoneResponse(this.callback, (JSONObject) obj);
                return;
            case 6:
                AuthService.onUpdatePasswordResponse(this.callback, (JSONObject) obj);
                return;
            case 8:
                AuthService.onModifyUserResponse(this.callback, (JSONObject) obj);
                return;
            case 9:
                ExpressPassService.onUpdateLoyaltyCardsResponse(this.callback, (JSONObject) obj);
                return;
            case 11:
                ExpressPassService.onGetLoyaltyCardsResponse(this.callback, (JSONObject) obj);
                return;
            case 13:
                ExpressPassService.onGetGoogleLoyaltyResponse(this.callback, (JSONObject) obj);
                return;
            case 15:
                GarageService.onNewGaragePriceResponse(this.callback, (JSONObject) obj);
                return;
            case 17:
                GarageService.onValidatePromoResponse(this.callback, (JSONObject) obj);
                return;
            case 19:
                GooglePassService.onSaveGooglePassResponse(this.callback, (JSONObject) obj);
                return;
            case 21:
                LocService.onLocationDetailsResponse(this.callback, (JSONObject) obj);
                return;
            case 23:
                MonthlyAccountService.onCustInfoResponse(this.callback, (JSONObject) obj);
                return;
            case 25:
                MonthlyAccountService.onTermsBlobResponse(this.callback, (JSONObject) obj);
                return;
            case 27:
                MonthlyAccountService.onLicensePlatesResponse(this.callback, (JSONObject) obj);
                return;
            default:
                MonthlyAccountService.onBatchStatusResponse(this.callback, (JSONObject) obj);
                return;
        }
    }

    /**
     * Accepts any int; numbers outside both case lists route to the two defaults.
     */
    public ServiceResultCallback(int i, Function2 function2) {
        this.callbackType = i;
        this.callback = function2;
    }
}
