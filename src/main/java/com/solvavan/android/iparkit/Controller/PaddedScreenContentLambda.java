/*
 * Provides the padded body of two screens as a Function3 of PaddingValues, Composer and int,
 * capturing three objects whose roles depend on classId. For the hourly plate screen they are the
 * UI state, a Function1 and a Function0. For the one-time pass screen they are a reservation UI
 * state, a ScrollState and the activity.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState;
import com.solvavan.android.iparkit.ViewModels.LPRExistingHourlyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PaddedScreenContentLambda implements Function3 {
    public final int classId;
    /**
     * Holds the Function1 callback for case 0 and the ScrollState for the other case.
     */
    public final Object extra;
    /**
     * Holds the Function0 for case 0 and the one-time pass activity otherwise.
     */
    public final Object owner;
    /**
     * Holds the hourly view model's UIState for case 0 and a ReservationUIState otherwise.
     */
    public final Object uiState;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                return LPRExistingHourlyActivity.existingHourlyScreenContent((LPRExistingHourlyViewModel.UIState) this.uiState, (Function1) this.extra, (Function0) this.owner, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return OneTimePassStandaloneActivity.reservationContent((ReservationUIState) this.uiState, (ScrollState) this.extra, (OneTimePassStandaloneActivity) this.owner, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Arguments fill uiState, extra and owner in that order, with the selector last.
     */
    public PaddedScreenContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.uiState = obj;
        this.extra = obj2;
        this.owner = obj3;
    }
}
