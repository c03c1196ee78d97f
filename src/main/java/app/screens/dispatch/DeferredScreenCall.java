/*
 * Captures one Function1 and a selector. When invoked with no arguments, it passes that Function1
 * to one of 28 static handlers and returns the handler's result. The handlers come from
 * reservation pass display, plate, payment, rental, guest, member, garage home and subscription
 * rate code, with each source's handlers in consecutive kinds. Kinds 0 through 26 are matched one
 * by one, and every other value goes to the sign-up handler in the default branch.
 */
package app.screens.dispatch;

import com.solvavan.android.iparkit.Components.Reservation.ReservationPassDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.GarageHomeKt;
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionMultiRateDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionRateInfoKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.AddPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.NewPaymentKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.RentalDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.guestEnrollment.GuestDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberDefaultPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberPaymentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that hands the captured {@link Function1} to the
 * screen handler selected by {@code kind}.
 */
public final class DeferredScreenCall implements Function0 {
    /**
     * Ranges by source: 0-5 reservation pass display, 6-7 add plate, 8-9 new payment, 10-11 rental
     * details, 12-13 guest details, 14-15 member default plate, 16-18 member payment, 19-24 garage
     * home, 25 multi-rate display, and 26 onward subscription rate info.
     */
    public final int kind;
    /**
     * The only value handed to a handler; the same instance is passed on every invocation.
     */
    public final Function1 block;

    /**
     * The block comes first and the selector last, so new DeferredScreenCall(b, 7) routes to the
     * add-plate continue handler.
     */
    public DeferredScreenCall(Function1 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Most sources put their back and continue handlers in adjacent kinds, such as 8 and 9, so
        // an off-by-one selector can swap a back action for a forward one.
        switch (kind) {
            case 0:
                return ReservationPassDisplayKt.onGoogleWalletTap(block);
            case 1:
                return ReservationPassDisplayKt.onBarcodeTap(block);
            case 2:
                return ReservationPassDisplayKt.onAddressTap(block);
            case 3:
                return ReservationPassDisplayKt.onScanningHelpTap(block);
            case 4:
                return ReservationPassDisplayKt.onEditPassButtonClick(block);
            case 5:
                return ReservationPassDisplayKt.onEditPassTap(block);
            case 6:
                return AddPlateKt.navigateBack(block);
            case 7:
                return AddPlateKt.navigateContinue(block);
            case 8:
                return NewPaymentKt.onBackClick(block);
            case 9:
                return NewPaymentKt.onContinueClick(block);
            case 10:
                return RentalDetailsKt.emitBackNavigation(block);
            case 11:
                return RentalDetailsKt.emitContinueNavigation(block);
            case 12:
                return GuestDetailsKt.emitBackEvent(block);
            case 13:
                return GuestDetailsKt.emitContinueEvent(block);
            case 14:
                return MemberDefaultPlateKt.navigateBack(block);
            case 15:
                return MemberDefaultPlateKt.navigateContinue(block);
            case 16:
                return MemberPaymentKt.emitBackNavigation(block);
            case 17:
                return MemberPaymentKt.emitAddPaymentRequest(block);
            case 18:
                return MemberPaymentKt.emitContinueNavigation(block);
            case 19:
                return GarageHomeKt.emitOneTimePassTap(block);
            case 20:
                return GarageHomeKt.emitViewPassTapFromCredit(block);
            case 21:
                return GarageHomeKt.emitCreditTap(block);
            case 22:
                return GarageHomeKt.emitViewPassTap(block);
            case 23:
                return GarageHomeKt.emitAddressTap(block);
            case 24:
                return GarageHomeKt.emitViewPassTapFromSubscription(block);
            case 25:
                return SubscriptionMultiRateDisplayKt.onAddressTap(block);
            case 26:
                return SubscriptionRateInfoKt.onAddressTap(block);
            default:
                // Covers kind 27 and every value outside 0 through 26, including negatives, so an
                // unexpected selector triggers sign-up rather than an error.
                return SubscriptionRateInfoKt.onSignUpTap(block);
        }
    }
}
