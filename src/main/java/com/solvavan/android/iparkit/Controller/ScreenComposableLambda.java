/*
 * Carries up to four captured values of any type and forwards them, with the two invoke arguments,
 * to one of five handlers. In four cases the handler is a composable, and the invoke arguments are
 * a Composer and a boxed int. In case 0 they are instead a Boolean and a String passed to a promo
 * code response handler. Each case casts the captures to its own types, so the id and the order of
 * captures given to the constructor must agree.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionViewModel;
import com.solvavan.android.iparkit.ViewModels.GuestPaymentViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ExpressPassViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.LegacyMonthlyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    // Selects which call this instance makes; the captured values are cast per case.
    public final int id;
    /**
     * For id 0 the captures are a RegistrationActivity and three Strings. For id 3 they are two
     * State objects, the activity and a PagerState. Other ids use the types cast in their own
     * branches.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    public ScreenComposableLambda(int i, Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture) {
        this.id = i;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0:
                // The first argument is cast to Boolean, not unboxed, so null passes through.
                // Passing a Composer here throws ClassCastException.
                return RegistrationActivity$validatePromoCode$1.onResponse$lambda$5((RegistrationActivity) this.firstCapture, (String) this.secondCapture, (String) this.thirdCapture, (String) this.fourthCapture, (Boolean) first, (String) second);
            case 1:
                return AccountSettingsManageSubscriptionActivityKt.CancelSubscription$lambda$9((AccountManageSubscriptionViewModel.CancelUIState) this.firstCapture, (String) this.secondCapture, (Function0) this.thirdCapture, (Function0) this.fourthCapture, (Composer) first, ((Integer) second).intValue());
            case 2:
                return GuestPayment.QRCodeScreen$lambda$2((GuestPayment) this.firstCapture, (GuestPaymentViewModel.UIState) this.secondCapture, (Function1) this.thirdCapture, (CreditCardForm) this.fourthCapture, (Composer) first, ((Integer) second).intValue());
            case 3:
                return LPRExistingMonthlyActivity.setupComposeContent$lambda$0((State) this.firstCapture, (State) this.secondCapture, (LPRExistingMonthlyActivity) this.thirdCapture, (PagerState) this.fourthCapture, (Composer) first, ((Integer) second).intValue());
            // Any id outside 0 to 3 renders ParkingPassHome$lambda$9 with a ParkingPassState, a
            // LegacyMonthlyUIState, the activity and a Function1.
            default:
                return ParkingPassHomeActivity.ParkingPassHome$lambda$9((ExpressPassViewModel.ParkingPassState) this.firstCapture, (LegacyMonthlyViewModel.LegacyMonthlyUIState) this.secondCapture, (ParkingPassHomeActivity) this.thirdCapture, (Function1) this.fourthCapture, (Composer) first, ((Integer) second).intValue());
        }
    }
}
