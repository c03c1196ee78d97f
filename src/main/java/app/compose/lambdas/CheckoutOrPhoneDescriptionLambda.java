/*
 * Holds the arguments of one of two Compose UI calls and replays that call when invoked with a
 * Composer and an int. Variant 0 goes to CheckoutKt.checkoutDisplayItemRestart, and every other
 * value goes to PhoneWithDescriptionKt.callPhoneWithDescription. All fields are final and set once
 * in the constructor, so an instance repeats the same call with the same modifier, texts and flags
 * each time.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.PhoneWithDescriptionKt;

import kotlin.jvm.functions.Function2;

public final class CheckoutOrPhoneDescriptionLambda implements Function2 {

    // Selects which composable invoke() recomposes.
    public final int variant;
    public final Modifier modifier;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Forwarded to the target untouched, as is defaultFlags; the int given to invoke arrives as a
     * separate last argument and is not combined with either.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CheckoutOrPhoneDescriptionLambda(Modifier modifier, String primaryText, String secondaryText, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj;
                int it = ((Integer) obj2).intValue();
                return CheckoutKt.checkoutDisplayItemRestart(modifier, primaryText, secondaryText, changedFlags, defaultFlags, $composer, it);
            // Negative values and values above 1 also land here, so only an exact 0 reaches the
            // checkout item.
            default:
                Composer $composer2 = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                return PhoneWithDescriptionKt.callPhoneWithDescription(modifier, primaryText, secondaryText, changedFlags, defaultFlags, $composer2, it2);
        }
    }
}
