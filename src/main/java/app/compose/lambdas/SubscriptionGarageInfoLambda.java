/*
 * Replays one of two garage info calls with identical arguments: variant 0 goes to
 * SubscriptionGarageInfoFailedPaymentKt.invokeFailedPaymentCard, and any other value goes to
 * SubscriptionGarageInfoKt.invokeSubscriptionGarageInfo. All fields are final and typed, so the
 * only thing variant changes is which target receives them.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionGarageInfoFailedPaymentKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionGarageInfoKt;
import com.solvavan.android.iparkit.Model.SubscriptionGarage;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionGarageInfoLambda implements Function2 {

    // Selects which composable invoke() recomposes.
    public final int variant;
    public final Modifier modifier;
    public final SubscriptionGarage garage;
    public final ZonedDateTime time;
    /**
     * Both callbacks are passed to the target in the order first then second; invoke never calls
     * them itself.
     */
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changedFlags;
    public final int defaultFlags;

    public SubscriptionGarageInfoLambda(Modifier modifier, SubscriptionGarage garage, ZonedDateTime time, Function0 onFirstAction, Function0 onSecondAction,
            int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.garage = garage;
        this.time = time;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the failed-payment card; negatives and values above 1 behave like 1.
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj;
                // obj2 must be a non-null Integer, since unboxing a null throws
                // NullPointerException before either target is called.
                int it = ((Integer) obj2).intValue();
                return SubscriptionGarageInfoFailedPaymentKt.invokeFailedPaymentCard(modifier, garage, time, onFirstAction, onSecondAction, changedFlags, defaultFlags, $composer, it);
            default:
                Composer $composer2 = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                return SubscriptionGarageInfoKt.invokeSubscriptionGarageInfo(modifier, garage, time, onFirstAction, onSecondAction, changedFlags, defaultFlags, $composer2, it2);
        }
    }
}
