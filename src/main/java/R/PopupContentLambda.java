/*
 * Stores a selector and two captured values. When invoked with four arguments, it forwards the
 * captured pair plus all four arguments to one of two static content builders, casting each to the
 * type that builder expects.
 */
package R;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.OneTimePaymentMethodPopupKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.NewPaymentKt;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.OneTimePaymentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Four-argument animated content lambda: kind 0 renders the new-payment form,
 * any other kind the one-time payment method route.
 */
public final class PopupContentLambda implements Function4 {
    public final int kind;
    /**
     * Holds a CreditCardForm when kind is 0 and a OneTimePaymentUIState otherwise; a mismatch
     * throws ClassCastException on invoke, not at construction.
     */
    public final Object primary;
    /**
     * Holds a BankInputForm for kind 0 and a Function0 for every other kind.
     */
    public final Object secondary;

    public PopupContentLambda(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (kind) {
            case 0:
                return NewPaymentKt.paymentFormContent(
                        (CreditCardForm) primary,
                        (BankInputForm) secondary,
                        (AnimatedContentScope) arg1,
                        (Boolean) arg2,
                        (Composer) arg3,
                        (Integer) arg4);
            // Any kind other than 0 lands here, including negatives. In this branch the second
            // argument must be a NavBackStackEntry rather than the Boolean that kind 0 expects.
            default:
                return OneTimePaymentMethodPopupKt.paymentMethodRouteContent(
                        (OneTimePaymentViewModel.OneTimePaymentUIState) primary,
                        (Function0) secondary,
                        (AnimatedContentScope) arg1,
                        (NavBackStackEntry) arg2,
                        (Composer) arg3,
                        (Integer) arg4);
        }
    }
}
