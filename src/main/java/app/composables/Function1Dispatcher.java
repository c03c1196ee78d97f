/*
 * Lets one Function1 class replace many single-argument lambdas that forward a UI or library event
 * to a stored Kotlin callback. kind chooses the helper, and invoke casts its one argument to the
 * type that helper takes: Boolean, String, Integer, ZonedDateTime, a payment list item,
 * SnapshotIdSet, SQLiteStatement or Throwable. The helper's result is returned. The callback is
 * passed to the helper rather than called here, so whether and how it runs is up to that helper.
 */
package app.composables;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import com.solvavan.android.iparkit.Components.Generic.IParkitSwitchKt;
import com.solvavan.android.iparkit.Components.Generic.SMSTermsOfServiceKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddNewVehiclePopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddPaymentSubscriptionPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdateDefaultPaymentPopupKt;
import com.solvavan.android.iparkit.Controller.garageInfo.OneTimePassInfoKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.AddPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.NewPaymentKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.RentalDetailsKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberPaymentKt;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

/**
 * One-argument function that forwards its argument, together with a captured callback, to the
 * target chosen by {@link #kind}.
 */
public final class Function1Dispatcher implements Function1 {

    public final int kind;

    /** The Kotlin callback forwarded to; typed as the erased Kotlin functional interface. */
    public final Function1 function;

    /**
     * Callback comes first and kind second, unlike ClickDispatcher, which takes kind first.
     */
    public Function1Dispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object invoke(Object arg) {
        // Kinds 0 to 17 are explicit; any other value goes to the Throwable branch. A mismatched
        // kind therefore fails with a ClassCastException on the argument, for example when a
        // Boolean reaches the default branch.
        switch (kind) {
            case 0:
                return IParkitSwitchKt.invokeOnCheckedChange(function, (Boolean) arg);
            case 1:
                return SMSTermsOfServiceKt.invokeTOSCheckChange(function, (Boolean) arg);
            case 2:
                return SMSTermsOfServiceKt.invokeOptInCheckChange(function, (Boolean) arg);
            case 3:
                return CheckoutKt.tosChangeHandler(function, (Boolean) arg);
            case 4:
                return CheckoutKt.guestSmsChangeHandler(function, (Boolean) arg);
            case 5:
                // Kinds 5 and 7 take the argument before the callback, the reverse of the other
                // branches, so each cast must follow that helper's own parameter order.
                return AddPlateKt.onPlateChanged((String) arg, function);
            case 6:
                return AddPlateKt.onRentalToggled(function, (Boolean) arg);
            case 7:
                return NewPaymentKt.onPaymentTypeSelected((Integer) arg, function);
            case 8:
                return RentalDetailsKt.emitDateChange(function, (ZonedDateTime) arg);
            // Kinds 9 and 15 both forward a SelectablePaymentListItem, to helpers in different
            // screens.
            case 9:
                return MemberPaymentKt.emitPaymentSelection(function, (SelectablePaymentListItem) arg);
            case 10:
                return SnapshotKt.b(function, (SnapshotIdSet) arg);
            case 11:
                return RoomRawQuery.b(function, (SQLiteStatement) arg);
            case 12:
                return AddNewVehiclePopupKt.invokeRentalCallback(function, (Boolean) arg);
            case 13:
                return AddPaymentSubscriptionPopupKt.onFirstCheckedChange(function, (Boolean) arg);
            case 14:
                return AddPaymentSubscriptionPopupKt.onSecondCheckedChange(function, (Boolean) arg);
            case 15:
                return UpdateDefaultPaymentPopupKt.emitPaymentSelection(function, (SelectablePaymentListItem) arg);
            case 16:
                // Kind 16 goes to the end-time helper and 17 to the start-time one; both take a
                // ZonedDateTime, so swapping the numbers still runs but crosses the two times.
                return OneTimePassInfoKt.forwardEndTime(function, (ZonedDateTime) arg);
            case 17:
                return OneTimePassInfoKt.forwardStartTime(function, (ZonedDateTime) arg);
            default:
                return ExceptionsConstructorKt.b(function, (Throwable) arg);
        }
    }
}
