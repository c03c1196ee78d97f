/*
 * Packages an AnimatedContent body as a Function4. Three values captured at construction are
 * combined with four arguments supplied on each call (a scope, a per-target value, a Composer and
 * an Integer) and forwarded to one of two content functions. Kind 0 builds the one-time payment
 * input: the captured values are treated as a card form, a UI state and a NavHostController, and
 * the second argument as a NavBackStackEntry. Any other kind renders garage rates: it expects a
 * Modifier, a GarageInfoUIState and a Function1, with a Boolean as the second argument.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Controller.garageInfo.GarageHomeKt;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.OneTimePaymentViewModel;
import com.solvavan.android.iparkit.ViewModels.garageInfo.GarageInfoUIState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentComposable implements Function4 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    /**
     * Its type depends on kind: a CreditCardForm for kind 0, or a Modifier otherwise.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    public AnimatedContentComposable(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument is cast to Integer, not unboxed, so the target receives the boxed
        // value.
        switch (this.kind) {
            case 0:
                return OneTimePaymentMethodPopupKt.composePaymentInputContent((CreditCardForm) this.firstValue, (OneTimePaymentViewModel.OneTimePaymentUIState) this.secondValue, (NavHostController) this.thirdValue, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            default:
                return GarageHomeKt.renderRateContent((Modifier) this.firstValue, (GarageInfoUIState) this.secondValue, (Function1) this.thirdValue, (AnimatedContentScope) obj, (Boolean) obj2, (Composer) obj3, (Integer) obj4);
        }
    }
}
