/*
 * Packs many stateless one-argument callbacks into a single Function1 type. Each instance carries
 * only a kind number, and invoke casts its argument to the type that kind expects before
 * forwarding to a static function. Kinds 0 to 24 route to app code: a MessageService handler for
 * wearable data items, handlers from the app's Compose components, and an LPR form validator.
 * Kinds 25 to 28 and the default route to Compose runtime and text helpers. Because the only state
 * is the final kind, one instance per kind can be shared, but the caller must pair each kind with
 * the right argument type.
 */
package app.dispatch;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.SaversKt;

import com.google.android.gms.wearable.DataItem;
import com.solvavan.android.iparkit.Components.Generic.ComposableSingletons$IParkitSwitchKt;
import com.solvavan.android.iparkit.Components.Generic.ComposableSingletons$SMSTermsOfServiceKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$BottomNavBarKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$ListItemsKt;
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$CheckoutKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.ComposableSingletons$SelectablePaymentDisplayKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem;
import com.solvavan.android.iparkit.Components.Reservation.ComposableSingletons$ReservationPassDisplayKt;
import com.solvavan.android.iparkit.Components.Reservation.OneTimePassEvent;
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.ComposableSingletons$AddPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.ComposableSingletons$NewPaymentKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.ComposableSingletons$RentalDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.guestEnrollment.ComposableSingletons$GuestDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.ComposableSingletons$MemberDefaultPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.ComposableSingletons$MemberPaymentKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberPaymentEvent;
import com.solvavan.android.iparkit.MessageService;
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateLPRFields;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class SingletonFunction1Dispatcher implements Function1 {

    /**
     * This is the only state, and it is fixed at construction. Values above 28 or below 0 fall to
     * the default SaversKt.y branch.
     */
    public final int kind;

    public SingletonFunction1Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // Kind 0 is the only case that hands a wearable DataItem to MessageService.
            case 0:
                return MessageService.onDataItemSent((DataItem) p1);
            // Kinds 1 to 8 take a Boolean, Integer or String. The casts only check the reference
            // type, so a wrong argument type throws ClassCastException here, while null passes
            // through to the target function.
            case 1:
                return ComposableSingletons$IParkitSwitchKt.ignoreChecked((Boolean) p1);
            case 2:
                return ComposableSingletons$IParkitSwitchKt.ignoreCheckedAgain((Boolean) p1);
            case 3:
                return ComposableSingletons$SMSTermsOfServiceKt.ignoreChecked((Boolean) p1);
            case 4:
                return ComposableSingletons$SMSTermsOfServiceKt.ignoreCheckedAgain((Boolean) p1);
            case 5:
                return ComposableSingletons$BottomNavBarKt.onItemSelected((Integer) p1);
            case 6:
                return ComposableSingletons$ListItemsKt.onValueChanged((String) p1);
            case 7:
                return ComposableSingletons$CheckoutKt.noopOptInToggle((Boolean) p1);
            case 8:
                return ComposableSingletons$CheckoutKt.noopCardToggle((Boolean) p1);
            // Kind 9 receives a SelectablePaymentListItem, and kind 10 a OneTimePassEvent.
            case 9:
                return ComposableSingletons$SelectablePaymentDisplayKt.onPaymentItemSelected((SelectablePaymentListItem) p1);
            case 10:
                return ComposableSingletons$ReservationPassDisplayKt.ignoreEvent((OneTimePassEvent) p1);
            // Kinds 11 to 17 serve the add-plate and new-payment enrollment screens. Three of
            // them, 11, 14 and 16, take a SubscriptionEnrollmentActivity.NavigationEvent, and the
            // rest take a String or Boolean.
            case 11:
                return ComposableSingletons$AddPlateKt.ignoreAddPlateNavigation((SubscriptionEnrollmentActivity.NavigationEvent) p1);
            case 12:
                return ComposableSingletons$AddPlateKt.ignoreStringInput((String) p1);
            case 13:
                return ComposableSingletons$AddPlateKt.ignoreBooleanToggle((Boolean) p1);
            case 14:
                return ComposableSingletons$NewPaymentKt.ignoreCardPreviewNavigation((SubscriptionEnrollmentActivity.NavigationEvent) p1);
            case 15:
                return ComposableSingletons$NewPaymentKt.ignoreCardPreviewToggle((Boolean) p1);
            case 16:
                return ComposableSingletons$NewPaymentKt.ignoreBankPreviewNavigation((SubscriptionEnrollmentActivity.NavigationEvent) p1);
            case 17:
                return ComposableSingletons$NewPaymentKt.ignoreBankPreviewToggle((Boolean) p1);
            // Kind 18 is the only case that takes a ZonedDateTime.
            case 18:
                return ComposableSingletons$RentalDetailsKt.ignoreDateSelection((ZonedDateTime) p1);
            // Kinds 19 to 22 each take a NavigationEvent, coming from the rental, guest,
            // member-plate and member-payment screens in that order.
            case 19:
                return ComposableSingletons$RentalDetailsKt.ignoreRentalNavigation((SubscriptionEnrollmentActivity.NavigationEvent) p1);
            case 20:
                return ComposableSingletons$GuestDetailsKt.ignoreNavigationEvent((SubscriptionEnrollmentActivity.NavigationEvent) p1);
            case 21:
                return ComposableSingletons$MemberDefaultPlateKt.ignoreNavigationEvent((SubscriptionEnrollmentActivity.NavigationEvent) p1);
            case 22:
                return ComposableSingletons$MemberPaymentKt.ignoreNavigationEventForPayment((SubscriptionEnrollmentActivity.NavigationEvent) p1);
            // Kind 23 takes a MemberPaymentEvent rather than a navigation event.
            case 23:
                return ComposableSingletons$MemberPaymentKt.ignoreMemberPaymentEvent((MemberPaymentEvent) p1);
            // Kind 24 passes an AddPlateForm to ValidateLPRFields.alwaysValid and returns its
            // result unchanged.
            case 24:
                return ValidateLPRFields.alwaysValid((AddPlateForm) p1);
            // Kinds 25 and 26 forward into the Compose snapshot system: 25 accepts any object,
            // while 26 needs a SnapshotIdSet.
            case 25:
                return GlobalSnapshot.a(p1);
            case 26:
                return SnapshotKt.d((SnapshotIdSet) p1);
            // Kinds 27 and 28 pass an AnnotatedString annotation and a ParagraphInfo through
            // Compose text helpers.
            case 27:
                return AnnotatedStringKt.c((AnnotatedString.Annotation) p1);
            case 28:
                return MultiParagraphKt.a((ParagraphInfo) p1);
            // Any kind not listed, including negative ones, passes its argument uncast to
            // SaversKt.y.
            default:
                return SaversKt.y(p1);
        }
    }
}
