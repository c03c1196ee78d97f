/*
 * Turns a zero-argument call into one of thirty fixed calls chosen by the index given at
 * construction, so one Function0 class can stand for many parameterless lambdas. Indexes 0 to 10
 * reach functions in the app's reservation, payment, disabled-express and enrollment code, and 11
 * and 12 reach ThemeKt. Indexes 13 upward reach static methods of Compose, lifecycle, navigation,
 * Room, saved-state, SQLite and Coil classes. Whatever the target returns is passed back
 * unchanged, and the instance keeps no state other than index.
 */
package app.factory;

import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import coil3.ImageLoader;

import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ComposableSingletons$ReservationPassKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPassKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.ComposableSingletons$SelectablePaymentDisplayKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ComposableSingletons$AdminExpressDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ComposableSingletons$ExpressDisabledReservationKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ComposableSingletons$FailedExpressDisabledKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ComposableSingletons$SubscriptionPaymentDisabledKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.ComposableSingletons$AddPlateKt;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberDefaultPlateKt;

import kotlin.jvm.functions.Function0;

import unnamed.ThemeKt;

public final class SingletonProvider implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 pick a named case, and every other value, negatives
     * included, reaches the ImageLoader.Builder default.
     */
    public final int index;

    public SingletonProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // No arguments go to any target, so each case is a plain static call. Only the index
        // decides which one runs, and repeated invokes on one instance repeat that same call.
        switch (this.index) {
            case 0:
                return ComposableSingletons$ReservationPassKt.ignoreReservationClick();
            case 1:
                return ComposableSingletons$ReservationPassKt.ignoreReservationClose();
            case 2:
                return ReservationPassKt.doNothing();
            case 3:
                return ComposableSingletons$SelectablePaymentDisplayKt.onDismiss();
            case 4:
                return SelectablePaymentDisplayKt.defaultCallback();
            case 5:
                // Indexes 5 to 8 call a method of the same name on four different classes, so the
                // index, not the method name, tells them apart.
                return ComposableSingletons$AdminExpressDisabledKt.invokeNoOpAction();
            case 6:
                return ComposableSingletons$ExpressDisabledReservationKt.invokeNoOpAction();
            case 7:
                return ComposableSingletons$FailedExpressDisabledKt.invokeNoOpAction();
            case 8:
                return ComposableSingletons$SubscriptionPaymentDisabledKt.invokeNoOpAction();
            case 9:
                return ComposableSingletons$AddPlateKt.noOpAction();
            case 10:
                return MemberDefaultPlateKt.doNothing();
            case 11:
                return ThemeKt.defaultColors();
            case 12:
                return ThemeKt.defaultTypography();
            case 13:
                // From here on every target is a static method of a library class. This switch is
                // the only mapping from number to call, so renumbering cases changes which call an
                // existing index reaches.
                return CompositionErrorContextKt.a();
            case 14:
                return InspectionTablesKt.a();
            case 15:
                return SpanStyleKt.a();
            case 16:
                return ViewModelLazy.a();
            case 17:
                return LocalLifecycleOwnerKt.a();
            case 18:
                return LocalViewModelStoreOwner.a();
            case 19:
                return NavBackStackEntryImpl.c();
            case 20:
                return NavBackStackEntryImpl.b();
            case 21:
                return TriggerBasedInvalidationTracker.e();
            case 22:
                return TriggerBasedInvalidationTracker.b();
            case 23:
                return TriggerBasedInvalidationTracker.a();
            case 24:
                return TriggerBasedInvalidationTracker.f();
            case 25:
                return TriggerBasedInvalidationTracker.d();
            case 26:
                return SavedStateRegistryImpl.b();
            case 27:
                return FrameworkSQLiteDatabase.d();
            case 28:
                return FrameworkSQLiteDatabase.a();
            default:
                return ImageLoader.Builder.f();
        }
    }
}
