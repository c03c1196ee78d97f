/*
 * Bundles three captured values into a Function0 for two unrelated screens. Kind 0 treats them as
 * a PagerState, a CoroutineScope and a callback for the existing-monthly activity's back handling.
 * Any other kind treats them as a make/model view model, a mutable state and a NavHostController
 * for the subscription enrollment reset.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class StateAction implements Function0 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    /**
     * The type of each value depends on kind and is checked only by the casts in invoke.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    public StateAction(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LPRExistingMonthlyActivity.onBackOrPrevPage((PagerState) this.firstValue, (CoroutineScope) this.secondValue, (Function0) this.thirdValue);
            // Every kind except 0 runs the enrollment reset, so all three values must then have
            // the enrollment types.
            default:
                return SubscriptionEnrollmentActivity.resetPlateAndNavigate((MakeModelViewModel) this.firstValue, (MutableState) this.secondValue, (NavHostController) this.thirdValue);
        }
    }
}
