/*
 * Renders one of thirty composables chosen by kind, as a (Composer, Int) function. Each invoke
 * passes the stored argument int, the composer and the int it receives straight to the selected
 * callee and returns that callee's result. Both ints are fixed at construction and the instance
 * holds no other state, so one object always renders the same callee with the same argument.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentInputKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentMethodDispayKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionWageWorksInfoKt;
import com.solvavan.android.iparkit.Components.ParkingPass.BarcodeDisplayKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Express.ExpressPassKt;
import com.solvavan.android.iparkit.Components.ParkingPass.GoogleWalletNameKt;
import com.solvavan.android.iparkit.Components.ParkingPass.LegacyMonthlyPassesKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ParkingPassBaseKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationGarageAddressKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPassKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPaymentMethodKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPriceBreakdownKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationTimeDisplayKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ScanningHelpKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardInputKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt;
import com.solvavan.android.iparkit.Components.Reservation.ReservationPassDisplayKt;
import com.solvavan.android.iparkit.Components.garage.AmenityDisplayKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.AdminExpressDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ExpressDisabledReservationKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.FailedExpressDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.SubscriptionPaymentDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.FailedExpressDisabledPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.ReservationDisabledPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.SubscriptionPaymentDisabledPopupKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.AddPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.NewPaymentKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    /**
     * Forwarded unchanged as the first parameter of every callee; this class neither checks nor
     * alters it, so its meaning lies with those callees.
     */
    public final int argument;

    /**
     * Takes argument first and kind second; new ComposableDispatcher(1, 9) stores argument 1 and
     * kind 9, so invoke calls ExpressPassKt.b(1, composer, intValue).
     */
    public ComposableDispatcher(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        final int kind = this.kind;
        final Composer composer = (Composer) first;
        // Unboxing throws NullPointerException if second is null, and the cast throws
        // ClassCastException unless first is a Composer, both before any callee is chosen.
        final int intValue = ((Integer) second).intValue();

        // Selects the composable to render by kind
        switch (kind) {
            // Kinds 0 to 2 call into the MonthlySubscription component package.
            case 0:
                return SubscriptionPaymentInputKt.a(this.argument, composer, intValue);
            case 1:
                return SubscriptionPaymentMethodDispayKt.a(this.argument, composer, intValue);
            case 2:
                return SubscriptionWageWorksInfoKt.c(this.argument, composer, intValue);
            // Kinds 3 to 15 go to ParkingPass components, 11 to 15 within its Reservation
            // subpackage; kinds 5 and 6 both use LegacyMonthlyPassesKt and 9 and 10 both use
            // ExpressPassKt, differing only in which function runs.
            case 3:
                return BarcodeDisplayKt.a(this.argument, composer, intValue);
            case 4:
                return GoogleWalletNameKt.b(this.argument, composer, intValue);
            case 5:
                return LegacyMonthlyPassesKt.h(this.argument, composer, intValue);
            case 6:
                return LegacyMonthlyPassesKt.f(this.argument, composer, intValue);
            case 7:
                return ParkingPassBaseKt.b(this.argument, composer, intValue);
            case 8:
                return ScanningHelpKt.b(this.argument, composer, intValue);
            case 9:
                return ExpressPassKt.b(this.argument, composer, intValue);
            case 10:
                return ExpressPassKt.e(this.argument, composer, intValue);
            case 11:
                return ReservationGarageAddressKt.c(this.argument, composer, intValue);
            case 12:
                return ReservationPassKt.d(this.argument, composer, intValue);
            case 13:
                return ReservationPaymentMethodKt.b(this.argument, composer, intValue);
            case 14:
                return ReservationPriceBreakdownKt.a(this.argument, composer, intValue);
            case 15:
                return ReservationTimeDisplayKt.b(this.argument, composer, intValue);
            // Kinds 16 to 18 go to payment method components, 19 to reservation display and 20 to
            // garage amenity display.
            case 16:
                return BankInputKt.a(this.argument, composer, intValue);
            case 17:
                return CreditCardInputKt.b(this.argument, composer, intValue);
            case 18:
                return SelectablePaymentDisplayKt.k(this.argument, composer, intValue);
            case 19:
                return ReservationPassDisplayKt.f(this.argument, composer, intValue);
            case 20:
                return AmenityDisplayKt.a(this.argument, composer, intValue);
            // Kinds 21 to 24 call into the DisabledExpress package and 25 to 27 into
            // DisabledExpressPopups.
            case 21:
                return AdminExpressDisabledKt.b(this.argument, composer, intValue);
            case 22:
                return ExpressDisabledReservationKt.a(this.argument, composer, intValue);
            case 23:
                return FailedExpressDisabledKt.a(this.argument, composer, intValue);
            case 24:
                return SubscriptionPaymentDisabledKt.c(this.argument, composer, intValue);
            case 25:
                return FailedExpressDisabledPopupKt.a(this.argument, composer, intValue);
            case 26:
                return ReservationDisabledPopupKt.a(this.argument, composer, intValue);
            case 27:
                return SubscriptionPaymentDisabledPopupKt.b(this.argument, composer, intValue);
            // Kind 28 calls AddPlateKt.d; kind 29 and any other value, negative or above 29, fall
            // to the default and render NewPaymentKt.a.
            case 28:
                return AddPlateKt.d(this.argument, composer, intValue);
            default:
                return NewPaymentKt.a(this.argument, composer, intValue);
        }
    }
}
