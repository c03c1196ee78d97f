/*
 * Stores a modifier, text, a number, a callback and two int values so the subscription details
 * composable can be re-run as a Function2, given a Composer and an int. There is a single target
 * and no kind.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionDetailsComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int number;
    public final Function0 callback;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order here (number, changed, defaults, modifier, text, callback) differs from
     * the target's order (modifier, text, number, callback, changed, defaults). invoke therefore
     * reorders the fields explicitly.
     */
    public SubscriptionDetailsComposable(int number, int changed, int defaults, Modifier modifier, String text, Function0 callback) {
        this.modifier = modifier;
        this.text = text;
        this.number = number;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        return SubscriptionDetailsKt.recomposeSubscriptionDetails(this.modifier, this.text, this.number, this.callback, this.changed, this.defaults, (Composer) obj, intValue);
    }
}
