/*
 * Adapts static animated-content methods to Kotlin's Function4. Each call receives an
 * AnimatedContentScope, a second argument, a Composer and an int. Kinds 0 and 1 treat the target
 * as a GarageInfoActivity and p2 as a NavBackStackEntry. Every other kind treats the target as a
 * CreditCardForm and p2 as a GuestPaymentViewModel.PaymentOption.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.ViewModels.GuestPaymentViewModel;

import kotlin.jvm.functions.Function4;

public final class AnimatedContentLambda implements Function4 {
    public final int kind;
    /**
     * Typed only as Object because its meaning depends on kind. A mismatch surfaces as a
     * ClassCastException inside invoke.
     */
    public final Object target;

    public AnimatedContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                return GarageInfoActivity.showSubscriptionRateInfoContent((GarageInfoActivity) this.target, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 1:
                return GarageInfoActivity.showOneTimePassInfoContent((GarageInfoActivity) this.target, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            // Here p2 is cast to a payment option rather than a back-stack entry, and the target
            // to a CreditCardForm.
            default:
                return GuestPayment.animatedPaymentContent((CreditCardForm) this.target, (AnimatedContentScope) p1, (GuestPaymentViewModel.PaymentOption) p2, (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
