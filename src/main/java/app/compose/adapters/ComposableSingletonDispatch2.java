/*
 * Turns a single int into a composable (Composer, Int) function with no captured state. Each
 * invoke unboxes the caller's changed flags and calls the composable body that kind selects,
 * passing only the composer and those flags. One class covers about thirty bodies spread over
 * several singleton holders, and kind alone chooses between them. A value that matches no case
 * falls through to the bank-input body.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$PasswordCheckerKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$PriceBreakdownKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$TabbedSwitchKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$UIComponentsKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$SubscriptionGarageInfoFailedPaymentKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$SubscriptionGarageInfoKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$SubscriptionPaymentInputKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$SubscriptionPaymentMethodDispayKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$SubscriptionWageWorksInfoKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$BarcodeDisplayKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$GoogleWalletNameKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$LegacyMonthlyPassesKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$ParkingPassBaseKt;
import com.solvavan.android.iparkit.Components.ParkingPass.ComposableSingletons$ScanningHelpKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Express.ComposableSingletons$ExpressPassKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ComposableSingletons$ReservationGarageAddressKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ComposableSingletons$ReservationPassKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ComposableSingletons$ReservationPaymentMethodKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ComposableSingletons$ReservationPriceBreakdownKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ComposableSingletons$ReservationTimeDisplayKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.ComposableSingletons$BankInputKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable {@code (Composer, Int)} function that dispatches on {@code kind}
 * to one of several composable bodies.
 */
public final class ComposableSingletonDispatch2 implements Function2 {
    /**
     * kind is the only state. Two instances built with the same kind behave identically, since
     * nothing else is captured.
     */
    public final int kind;

    public ComposableSingletonDispatch2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        // The int is the Compose changed bitmask supplied by the caller. It is passed on
        // unchanged, so each body decides for itself whether it can skip.
        int changed = (Integer) intObj;
        // Cases 0 to 28 are explicit. The mapping is positional, so renumbering a case changes
        // which body every existing instance with that kind draws.
        switch (kind) {
            case 0:
                return ComposableSingletons$PasswordCheckerKt.passwordCheckerPreview(composer, changed);
            case 1:
                return ComposableSingletons$PriceBreakdownKt.priceBreakdownPreview(composer, changed);
            case 2:
                return ComposableSingletons$TabbedSwitchKt.tabbedSwitchPreview(composer, changed);
            // Cases 2 and 3 call two different functions on the same holder. The holder alone does
            // not identify the body; the kind does.
            case 3:
                return ComposableSingletons$TabbedSwitchKt.tabbedSwitchSelectedPreview(composer, changed);
            case 4:
                return ComposableSingletons$UIComponentsKt.uiComponentsPreview(composer, changed);
            // Kinds 5, 6 and 7 pick three separate checkout bodies from one holder. Swapping their
            // numbers would swap which variant appears where.
            case 5:
                return ComposableSingletons$CheckoutKt.enrollmentCheckoutDefaultPreview(composer, changed);
            case 6:
                return ComposableSingletons$CheckoutKt.enrollmentCheckoutOptInPreview(composer, changed);
            case 7:
                return ComposableSingletons$CheckoutKt.oneTimePaymentCheckoutPreview(composer, changed);
            case 8:
                return ComposableSingletons$SubscriptionGarageInfoFailedPaymentKt.subscriptionGarageInfoFailedPaymentPreview(composer, changed);
            case 9:
                return ComposableSingletons$SubscriptionGarageInfoKt.subscriptionGarageInfoPreview(composer, changed);
            case 10:
                return ComposableSingletons$SubscriptionPaymentInputKt.subscriptionPaymentInputPreview(composer, changed);
            case 11:
                return ComposableSingletons$SubscriptionPaymentMethodDispayKt.subscriptionPaymentMethodDisplayPreview(composer, changed);
            case 12:
                return ComposableSingletons$SubscriptionWageWorksInfoKt.subscriptionWageWorksInfoPreview(composer, changed);
            case 13:
                return ComposableSingletons$BarcodeDisplayKt.barcodeDisplayPreview(composer, changed);
            case 14:
                return ComposableSingletons$GoogleWalletNameKt.googleWalletNamePreview(composer, changed);
            // Kinds 15 and 16 both come from the legacy monthly passes holder, and kinds 17 and 18
            // both come from the parking pass base holder. Each pair differs only in the function
            // called.
            case 15:
                return ComposableSingletons$LegacyMonthlyPassesKt.legacyMonthlyBluePassPreview(composer, changed);
            case 16:
                return ComposableSingletons$LegacyMonthlyPassesKt.legacyMonthlyPinkPassPreview(composer, changed);
            case 17:
                return ComposableSingletons$ParkingPassBaseKt.parkingPassBaseTextPreview(composer, changed);
            case 18:
                return ComposableSingletons$ParkingPassBaseKt.parkingPassBasePreview(composer, changed);
            case 19:
                return ComposableSingletons$ScanningHelpKt.scanningHelpPreview(composer, changed);
            // Kinds 20 to 23 form one group that all reads from the express pass holder. It is the
            // largest run of cases tied to a single holder.
            case 20:
                return ComposableSingletons$ExpressPassKt.blankPassPreview(composer, changed);
            case 21:
                return ComposableSingletons$ExpressPassKt.expressPassListPreview(composer, changed);
            case 22:
                return ComposableSingletons$ExpressPassKt.disabledReservationPreview(composer, changed);
            case 23:
                return ComposableSingletons$ExpressPassKt.expressPassSelectedPreview(composer, changed);
            // From kind 24 through 28 the called function names begin with a capital letter. They
            // are called exactly as named, like the others.
            case 24:
                return ComposableSingletons$ReservationGarageAddressKt.GarageAddressPreview(composer, changed);
            case 25:
                return ComposableSingletons$ReservationPassKt.ReservationPassPreview(composer, changed);
            case 26:
                return ComposableSingletons$ReservationPaymentMethodKt.ReservationPaymentMethodPreview(composer, changed);
            case 27:
                return ComposableSingletons$ReservationPriceBreakdownKt.ReservationPriceBreakdownPreview(composer, changed);
            case 28:
                return ComposableSingletons$ReservationTimeDisplayKt.ReservationTimeDisplayPreview(composer, changed);
            // Kind 29 and every value outside 0 to 28, negatives included, reach the bank-input
            // body. An unexpected kind therefore still renders something instead of throwing.
            default:
                return ComposableSingletons$BankInputKt.renderBankInputPreview(composer, changed);
        }
    }
}
