/*
 * Replays one of three payment-related calls with a stored modifier, enabled flag, two value
 * slots, a callback and flags. Variant 0 goes to
 * SubscriptionPaymentInputKt.invokeSubscriptionPaymentInput, 1 goes to
 * SubscriptionPaymentMethodDispayKt.displayWrapper, and any other value goes to
 * LegacyMonthlyPassesKt.rerunMonthlyGarageInfoLegacy. The typed constructor serves variant 1. The
 * general constructor takes Object slots and an explicit variant, so the caller must store the
 * types the chosen case will cast to.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentInputKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentMethodDispayKt;
import com.solvavan.android.iparkit.Components.ParkingPass.LegacyMonthlyPassesKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Model.PaymentMethod;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentInputLambda implements Function2 {

    // Selects which composable invoke() recomposes.
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Object because variant 0 stores a CreditCardForm here, 1 a PaymentMethod and the rest a
     * String; label likewise holds a BankInputForm for 0 and a String otherwise.
     */
    public final Object paymentMethod;
    public final Object label;
    /**
     * Typed as kotlin.Function so it can hold the Function1 that variant 0 casts to and the
     * Function0 the other variants cast to.
     */
    public final Function onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fixes variant at 1 and types each slot so that the casts in case 1 always succeed.
     */
    public PaymentInputLambda(Modifier modifier, PaymentMethod paymentMethod, String label, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.paymentMethod = paymentMethod;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CreditCardForm creditCardForm = (CreditCardForm) paymentMethod;
                BankInputForm bankInputForm = (BankInputForm) label;
                Function1 function1 = (Function1) onClick;
                Composer $composer = (Composer) obj;
                int it = ((Integer) obj2).intValue();
                // Here enabled goes right after the modifier, ahead of the two forms; case 1
                // places it after the label instead, so argument positions differ between targets.
                return SubscriptionPaymentInputKt.invokeSubscriptionPaymentInput(modifier, enabled, creditCardForm, bankInputForm, function1, changedFlags, defaultFlags, $composer, it);
            case 1:
                PaymentMethod paymentMethod = (PaymentMethod) this.paymentMethod;
                String label = (String) this.label;
                Function0 onClick = (Function0) this.onClick;
                Composer $composer2 = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                return SubscriptionPaymentMethodDispayKt.displayWrapper(modifier, paymentMethod, label, enabled, onClick, changedFlags, defaultFlags, $composer2, it2);
            default:
                String str = (String) this.paymentMethod;
                String str2 = (String) this.label;
                Function0 function0 = (Function0) this.onClick;
                Composer $composer3 = (Composer) obj;
                int it3 = ((Integer) obj2).intValue();
                // Reached for 2 and every other value except 0 and 1; both value slots must then
                // hold Strings or the casts above throw.
                return LegacyMonthlyPassesKt.rerunMonthlyGarageInfoLegacy(modifier, enabled, str, str2, function0, changedFlags, defaultFlags, $composer3, it3);
        }
    }

    /**
     * Unlike the typed constructor, nothing here ties the Object slots or onClick to variant; a
     * mismatch only shows up as a ClassCastException when invoke runs.
     */
    public PaymentInputLambda(Modifier modifier, boolean enabled, Object paymentMethod, Object label, Function onClick, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.paymentMethod = paymentMethod;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
