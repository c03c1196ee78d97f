/*
 * Routes a two-argument call to one of thirty fixed targets. The integer kind given at
 * construction picks the target, so one Function2 class can stand in for many separate lambdas.
 * Kinds 0 to 21, except 18, take a Composer and an Integer change mask and pass both to a
 * composable in an app package. Kind 18 instead passes two CharSequence values to
 * GuestDetailsKt.stripSpacesFilter. Kinds 22 upward pass a SaverScope and a typed text-styling
 * value to static methods of SaversKt. The only state is kind, so one instance can be invoked any
 * number of times with the same routing.
 */
package app.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;

import com.solvavan.android.iparkit.Components.PaymentMethods.ComposableSingletons$CreditCardInputKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.ComposableSingletons$SelectablePaymentDisplayKt;
import com.solvavan.android.iparkit.Components.Reservation.ComposableSingletons$ReservationPassDisplayKt;
import com.solvavan.android.iparkit.Components.garage.ComposableSingletons$AmenityDisplayKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ComposableSingletons$AdminExpressDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ComposableSingletons$ExpressDisabledReservationKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ComposableSingletons$FailedExpressDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ComposableSingletons$SubscriptionPaymentDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.ComposableSingletons$FailedExpressDisabledPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.ComposableSingletons$ReservationDisabledPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.ComposableSingletons$SubscriptionPaymentDisabledPopupKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.ComposableSingletons$AddPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.ComposableSingletons$NewPaymentKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.ComposableSingletons$RentalDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.guestEnrollment.ComposableSingletons$GuestDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.guestEnrollment.GuestDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.ComposableSingletons$MemberDefaultPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.ComposableSingletons$MemberPaymentKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonProvider implements Function2 {
    /**
     * Selects the branch in invoke and is final, so an instance always dispatches to the same
     * target. Values outside 0 to 28, negatives included, fall through to the default branch.
     */
    public final int kind;

    public ComposableSingletonProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch casts first and second to the types its target expects. Arguments of another
        // type throw ClassCastException, and a null second where an Integer is unboxed throws
        // NullPointerException. The target's return value is handed back unchanged as Object.
        switch (this.kind) {
            case 0: return ComposableSingletons$CreditCardInputKt.renderCreditCardInputPreview((Composer) first, ((Integer) second).intValue());
            case 1: return ComposableSingletons$SelectablePaymentDisplayKt.renderEmptyPreview((Composer) first, ((Integer) second).intValue());
            case 2: return ComposableSingletons$SelectablePaymentDisplayKt.renderAddPaymentHeader((Composer) first, ((Integer) second).intValue());
            case 3: return ComposableSingletons$SelectablePaymentDisplayKt.renderSelectablePaymentListPreview((Composer) first, ((Integer) second).intValue());
            case 4: return ComposableSingletons$ReservationPassDisplayKt.invokeComposable((Composer) first, ((Integer) second).intValue());
            case 5: return ComposableSingletons$AmenityDisplayKt.invokePreviewContent((Composer) first, ((Integer) second).intValue());
            case 6: return ComposableSingletons$AdminExpressDisabledKt.invokeAdminExpressDisabledContent((Composer) first, ((Integer) second).intValue());
            case 7: return ComposableSingletons$ExpressDisabledReservationKt.invokeExpressDisabledReservationContent((Composer) first, ((Integer) second).intValue());
            case 8: return ComposableSingletons$FailedExpressDisabledKt.invokeFailedExpressDisabledContent((Composer) first, ((Integer) second).intValue());
            case 9: return ComposableSingletons$SubscriptionPaymentDisabledKt.invokeSubscriptionPaymentDisabledContent((Composer) first, ((Integer) second).intValue());
            case 10: return ComposableSingletons$FailedExpressDisabledPopupKt.content((Composer) first, ((Integer) second).intValue());
            case 11: return ComposableSingletons$ReservationDisabledPopupKt.content((Composer) first, ((Integer) second).intValue());
            case 12: return ComposableSingletons$SubscriptionPaymentDisabledPopupKt.content((Composer) first, ((Integer) second).intValue());
            case 13: return ComposableSingletons$AddPlateKt.renderAddPlatePreview((Composer) first, ((Integer) second).intValue());
            case 14: return ComposableSingletons$NewPaymentKt.renderBankPreview((Composer) first, ((Integer) second).intValue());
            case 15: return ComposableSingletons$NewPaymentKt.renderCardPreview((Composer) first, ((Integer) second).intValue());
            case 16: return ComposableSingletons$RentalDetailsKt.renderRentalDetailsPreview((Composer) first, ((Integer) second).intValue());
            case 17: return ComposableSingletons$GuestDetailsKt.invokeGuestDetailsLambda((Composer) first, ((Integer) second).intValue());
            // Unlike the branches around it, this one takes two CharSequence arguments rather than
            // a Composer and change mask, so callers using kind 18 must supply text values.
            case 18: return GuestDetailsKt.stripSpacesFilter((CharSequence) first, (CharSequence) second);
            case 19: return ComposableSingletons$MemberDefaultPlateKt.renderEmptyPlatePreview((Composer) first, ((Integer) second).intValue());
            case 20: return ComposableSingletons$MemberDefaultPlateKt.renderDefaultPlatePreview((Composer) first, ((Integer) second).intValue());
            case 21: return ComposableSingletons$MemberPaymentKt.renderPaymentPreview((Composer) first, ((Integer) second).intValue());
            // Kinds 22 to 28 each pair the SaverScope with one concrete styling type. The cast on
            // second must match the kind, or the call fails before reaching SaversKt.
            case 22: return SaversKt.l((SaverScope) first, (AnnotatedString) second);
            case 23: return SaversKt.p((SaverScope) first, (TextDecoration) second);
            case 24: return SaversKt.Q((SaverScope) first, (TextGeometricTransform) second);
            case 25: return SaversKt.J((SaverScope) first, (TextIndent) second);
            case 26: return SaversKt.g((SaverScope) first, (FontWeight) second);
            case 27: return SaversKt.A((SaverScope) first, (LinkAnnotation.Url) second);
            case 28: return SaversKt.B((SaverScope) first, (BaselineShift) second);
            // Catch-all branch: any kind not matched above, such as 29 or -1, ends here and
            // requires second to be a List.
            default: return SaversKt.c((SaverScope) first, (List) second);
        }
    }
}
