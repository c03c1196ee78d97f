/*
 * Holds three captured values and exposes them as a Function3, so one object can stand in for a
 * three-argument lambda. On invoke, kind picks a target, and the three captures are passed first,
 * followed by the three call arguments. Kinds 0 to 2 treat the call as a scoped composable lambda,
 * taking a layout or checkout scope, a Composer and a changed flag. Any other kind forwards to a
 * channel routine with differently typed arguments.
 */
package app.compose.adapters;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.solvavan.android.iparkit.Components.Generic.ui.ButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ListItemsKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutScope;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutUIState;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * Three-argument function holding three captured values; {@code kind} selects
 * the target that receives the captures followed by the call arguments.
 */
public final class ComposeLambdaDispatch3 implements Function3 {
    /**
     * The captures are untyped. Their real types are enforced only by the casts in invoke, so
     * constructing an instance with the wrong types fails later, at call time, with a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ComposeLambdaDispatch3(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * The parameter names reflect the two roles each argument can play. In the composable cases
     * they are scope, Composer and changed; in the default case they are a Throwable, a plain
     * value and a CoroutineContext.
     */
    @Override
    public Object invoke(Object scopeOrArg1, Object composerOrArg2, Object integer) {
        switch (kind) {
            case 0:
                // For the processing button content, the captures are the animation state, the
                // text style and the composition result, and they run inside a RowScope.
                return ButtonKt.invokeProcessingContent(
                        (LottieAnimationState) first,
                        (TextStyle) second,
                        (LottieCompositionResult) third,
                        (RowScope) scopeOrArg1,
                        (Composer) composerOrArg2,
                        (Integer) integer);
            case 1:
                // For the dropdown menu, the list, the Function1 and the MutableState are
                // captured. The content then runs inside a ColumnScope.
                return ListItemsKt.buildDropdownMenuContent(
                        (List) first,
                        (Function1) second,
                        (MutableState) third,
                        (ColumnScope) scopeOrArg1,
                        (Composer) composerOrArg2,
                        (Integer) integer);
            case 2:
                // For enrollment checkout, the captures are the UI state, a callback and a
                // MutableState. It receives a SubscriptionCheckoutScope instead of a standard
                // layout scope.
                return CheckoutKt.enrollmentCheckoutContent(
                        (SubscriptionCheckoutUIState) first,
                        (Function1) second,
                        (MutableState) third,
                        (SubscriptionCheckoutScope) scopeOrArg1,
                        (Composer) composerOrArg2,
                        (Integer) integer);
            default:
                // The third call argument is cast to CoroutineContext rather than Integer, and the
                // first capture is passed uncast. Every kind outside 0 to 2 ends up here.
                return BufferedChannel.a(
                        first,
                        (BufferedChannel) second,
                        (SelectInstance) third,
                        (Throwable) scopeOrArg1,
                        composerOrArg2,
                        (CoroutineContext) integer);
        }
    }
}
