/*
 * Captures a Modifier, one content object, a boolean and the changed and defaults ints. On invoke
 * it forwards them, with the Composer and the Integer argument, either to the price line helper or
 * to the checkout helper. Each constructor fixes kind to match the content type it accepts, so the
 * cast in invoke always agrees with what was stored.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownKt;
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownLineItem;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutScope;

import kotlin.jvm.functions.Function2;

// the content slot holds either a PriceBreakdownLineItem (kind 0) or a SubscriptionCheckoutScope (kind 1).
public final class PriceOrCheckoutLambda implements Function2 {
    /**
     * Set only by the two constructors, to 0 or 1, so no other value ever reaches invoke.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public PriceOrCheckoutLambda(Modifier modifier, PriceBreakdownLineItem priceBreakdownLineItem, boolean flag, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = priceBreakdownLineItem;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or the unboxing throws.
        return switch (this.kind) {
            case 0 -> PriceBreakdownKt.Price$lambda$3(this.modifier, (PriceBreakdownLineItem) this.content, this.flag, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Only kind 1 reaches here. The checkout helper takes the scope before the Modifier,
            // the reverse of the price branch.
            default -> CheckoutKt.Checkout$lambda$0((SubscriptionCheckoutScope) this.content, this.modifier, this.flag, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        };
    }

    public PriceOrCheckoutLambda(SubscriptionCheckoutScope subscriptionCheckoutScope, Modifier modifier, boolean flag, int changed, int defaults) {
        this.kind = 1;
        this.content = subscriptionCheckoutScope;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
