/*
 * Replays one of two checkbox calls from CheckoutKt with the stored scope, modifier, callback and
 * flags: variant 0 selects memberSmsCheckboxRestart, and every other value selects
 * guestSmsCheckboxRestart.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckoutScopeLambda implements Function2 {

    // Selects which composable invoke() recomposes.
    public final int variant;
    public final SubscriptionCheckoutScope scope;
    public final Modifier modifier;
    /**
     * Handed to the target as an argument; invoke itself never calls it.
     */
    public final Function1 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public CheckoutScopeLambda(SubscriptionCheckoutScope scope, Modifier modifier, Function1 onAction, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 picks the member checkbox; negatives and values above 1 behave like 1.
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj;
                // obj2 must be a non-null Integer: a null throws NullPointerException on unboxing
                // and another type throws ClassCastException, so the target is never reached.
                int it = ((Integer) obj2).intValue();
                return CheckoutKt.memberSmsCheckboxRestart(scope, modifier, onAction, changedFlags, defaultFlags, $composer, it);
            default:
                Composer $composer2 = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                return CheckoutKt.guestSmsCheckboxRestart(scope, modifier, onAction, changedFlags, defaultFlags, $composer2, it2);
        }
    }
}
