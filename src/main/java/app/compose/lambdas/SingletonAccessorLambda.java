/*
 * Maps an int index to one of thirty static callback accessors and calls that accessor each time
 * invoke runs, returning whatever it returns. Indices 0 to 28 each name a specific accessor, and
 * every other value, negative or above 28, reaches
 * ComposableSingletons$ReservationGarageAddressKt.ignoreGarageAction. The class keeps no state
 * beyond the index and caches nothing, so every call goes back to the accessor.
 */
package app.compose.lambdas;

import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$SubscriptionGarageInfoKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$SubscriptionPaymentMethodDispayKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$BarcodeDisplayKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$GoogleWalletNameKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$LegacyMonthlyPassesKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$ParkingPassBaseKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$ScanningHelpKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Express.ComposableSingletons$ExpressPassKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ComposableSingletons$ReservationGarageAddressKt;

import kotlin.jvm.functions.Function0;

public final class SingletonAccessorLambda implements Function0 {

    // Selects which singleton callback invoke() runs.
    public final int index;

    /**
     * No range check is made; an out-of-range index is accepted here and later falls to the
     * default branch instead of failing.
     */
    public SingletonAccessorLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices are positional, so renumbering or inserting a case changes which accessor every
        // existing caller's index reaches.
        switch (this.index) {
            case 0:
                return ComposableSingletons$SubscriptionGarageInfoKt.noopGarageInfoBack();
            case 1:
                return ComposableSingletons$SubscriptionGarageInfoKt.noopGarageInfoAction();
            case 2:
                return ComposableSingletons$SubscriptionPaymentMethodDispayKt.noopPaymentMethodAction();
            case 3:
                return ComposableSingletons$BarcodeDisplayKt.noOpBarcodeCallbackOne();
            case 4:
                return ComposableSingletons$BarcodeDisplayKt.noOpBarcodeCallbackTwo();
            case 5:
                return ComposableSingletons$GoogleWalletNameKt.noOpGoogleWalletNameCallback();
            // Indices 6 to 9 reach the blue-pass accessors One to Four, and 10 to 13 reach the
            // pink-pass ones, each in order.
            case 6:
                return ComposableSingletons$LegacyMonthlyPassesKt.noOpBluePassCallbackOne();
            case 7:
                return ComposableSingletons$LegacyMonthlyPassesKt.noOpBluePassCallbackTwo();
            case 8:
                return ComposableSingletons$LegacyMonthlyPassesKt.noOpBluePassCallbackThree();
            case 9:
                return ComposableSingletons$LegacyMonthlyPassesKt.noOpBluePassCallbackFour();
            case 10:
                return ComposableSingletons$LegacyMonthlyPassesKt.noOpPinkPassCallbackOne();
            case 11:
                return ComposableSingletons$LegacyMonthlyPassesKt.noOpPinkPassCallbackTwo();
            case 12:
                return ComposableSingletons$LegacyMonthlyPassesKt.noOpPinkPassCallbackThree();
            case 13:
                return ComposableSingletons$LegacyMonthlyPassesKt.noOpPinkPassCallbackFour();
            case 14:
                return ComposableSingletons$ParkingPassBaseKt.noOpParkingPassBaseCallback();
            case 15:
                return ComposableSingletons$ScanningHelpKt.noOpScanningHelpCallback();
            // From 16 on, the accessor suffixes do not follow the index: 16 runs noOpAction19, 17
            // to 19 run 11, 13 and 15, 20 to 23 run 22, 24, 26 and 28, and 24 to 28 run 1, 3, 5, 7
            // and 9. Look the index up here rather than deriving it.
            case 16:
                return ComposableSingletons$ExpressPassKt.noOpAction19();
            case 17:
                return ComposableSingletons$ExpressPassKt.noOpAction11();
            case 18:
                return ComposableSingletons$ExpressPassKt.noOpAction13();
            case 19:
                return ComposableSingletons$ExpressPassKt.noOpAction15();
            case 20:
                return ComposableSingletons$ExpressPassKt.noOpAction22();
            case 21:
                return ComposableSingletons$ExpressPassKt.noOpAction24();
            case 22:
                return ComposableSingletons$ExpressPassKt.noOpAction26();
            case 23:
                return ComposableSingletons$ExpressPassKt.noOpAction28();
            case 24:
                return ComposableSingletons$ExpressPassKt.noOpAction1();
            case 25:
                return ComposableSingletons$ExpressPassKt.noOpAction3();
            case 26:
                return ComposableSingletons$ExpressPassKt.noOpAction5();
            case 27:
                return ComposableSingletons$ExpressPassKt.noOpAction7();
            case 28:
                return ComposableSingletons$ExpressPassKt.noOpAction9();
            // Reached for 29 and for any other value outside 0 to 28.
            default:
                return ComposableSingletons$ReservationGarageAddressKt.ignoreGarageAction();
        }
    }
}
