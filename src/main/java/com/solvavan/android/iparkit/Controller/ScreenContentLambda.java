/*
 * Captures six values for one of two composable bodies invoked with a Composer and an int: the SMS
 * opt-in popup of the notifications screen, or the one-time pass screen content. Unlike the other
 * selector classes, classId is set by which constructor runs rather than passed in, so the field
 * types always match the branch. The field names fit the second constructor, while the first
 * stores different kinds of values in them, as noted per field below.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState;
import com.solvavan.android.iparkit.ViewModels.OneTimePassStandaloneViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int classId;
    /**
     * Holds the second Function0 in case 0 and the one-time pass activity in case 1.
     */
    public final Object activity;
    /**
     * Passed straight through as the boolean argument in both branches.
     */
    public final boolean flag;
    /**
     * Holds a Pair in case 0 and the ReservationUIState in case 1.
     */
    public final Object reservationState;
    /**
     * Holds a MutableState in case 0 and the ScrollState in case 1.
     */
    public final Object scrollState;
    /**
     * Holds a Modifier in case 0 and the SnackbarHostState in case 1.
     */
    public final Object snackbarState;
    /**
     * Holds the first Function0 in case 0 and the one-time pass UI state in case 1.
     */
    public final Object state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The popup takes its arguments in the order state, snackbarState, flag, activity,
                // reservationState, scrollState, which differs from the screen branch.
                return AccountNotificationsActivity.renderOptInPopup((Function0) this.state, (Modifier) this.snackbarState, this.flag, (Function0) this.activity, (Pair) this.reservationState, (MutableState) this.scrollState, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OneTimePassStandaloneActivity.screenContent((OneTimePassStandaloneViewModel.OneTimePassStandaloneUIState) this.state, (OneTimePassStandaloneActivity) this.activity, this.flag, (SnackbarHostState) this.snackbarState, (ReservationUIState) this.reservationState, (ScrollState) this.scrollState, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Builds the opt-in popup variant, with classId fixed to 0.
     */
    public ScreenContentLambda(Function0 function0, Modifier modifier, boolean z, Function0 function02, Pair pair, MutableState mutableState) {
        this.classId = 0;
        this.state = function0;
        this.snackbarState = modifier;
        this.flag = z;
        this.activity = function02;
        this.reservationState = pair;
        this.scrollState = mutableState;
    }

    /**
     * Builds the one-time pass variant, with classId fixed to 1.
     */
    public ScreenContentLambda(OneTimePassStandaloneViewModel.OneTimePassStandaloneUIState oneTimePassStandaloneUIState, OneTimePassStandaloneActivity oneTimePassStandaloneActivity, boolean z, SnackbarHostState snackbarHostState, ReservationUIState reservationUIState, ScrollState scrollState) {
        this.classId = 1;
        this.state = oneTimePassStandaloneUIState;
        this.activity = oneTimePassStandaloneActivity;
        this.flag = z;
        this.snackbarState = snackbarHostState;
        this.reservationState = reservationUIState;
        this.scrollState = scrollState;
    }
}
