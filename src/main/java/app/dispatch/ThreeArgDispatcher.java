/*
 * Wraps seven unrelated three-argument callbacks in one Kotlin Function3. The constructor captures
 * a target and a kind, and invoke casts target and the three arguments to the types that kind
 * expects before forwarding to a static function. The cases include a MessageService handler,
 * Compose content lambdas that take a Composer and an Integer, navigation route building, and
 * coroutine cancellation and mutex hooks.
 */
package app.dispatch;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutScope;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdateDefaultVehiclePopupKt;
import com.solvavan.android.iparkit.MessageService;
import com.solvavan.android.iparkit.Model.ExpressPass;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ThreeArgDispatcher implements Function3 {

    public final int kind;
    /**
     * The captured receiver: a MessageService for kind 0, a MutableState for 1, a RouteBuilder for
     * 2, a Function0 for 3, a Function1 for 4, a MutexImpl for 5 and a SemaphoreAndMutexImpl for
     * any other kind.
     */
    public final Object target;

    public ThreeArgDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Boolean, an ExpressPass and an ArrayList, in that order.
                return MessageService.onExpressPassReceived((MessageService) this.target, (Boolean) p1, (ExpressPass) p2, (java.util.ArrayList) p3);
            case 1:
                return CheckoutKt.oneTimePaymentContent((MutableState) this.target, (SubscriptionCheckoutScope) p1, (Composer) p2, (Integer) p3);
            case 2:
                return RouteSerializerKt.d((RouteBuilder) this.target, (Integer) p1, (String) p2, (NavType) p3);
            case 3:
                return UpdateDefaultVehiclePopupKt.addPlateItem((Function0) this.target, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 4:
                // Kinds 4 and the default both take a Throwable, a value and a CoroutineContext.
                // Kind 5 casts only its first argument, to SelectInstance, and passes the other
                // two uncast.
                return CancellableContinuationImpl.a((Function1) this.target, (Throwable) p1, p2, (CoroutineContext) p3);
            case 5:
                return MutexImpl.e((MutexImpl) this.target, (SelectInstance) p1, p2, p3);
            default:
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.target, (Throwable) p1, (Unit) p2, (CoroutineContext) p3);
        }
    }
}
