/*
 * Replays one of five calls that each take a modifier, two value slots and an enabled flag.
 * Variant 0 goes to CheckoutKt.tosCheckboxRestart, 1 to BarcodeDisplayKt.invokeBarcodeDisplay, 2
 * to SelectablePaymentDisplayKt.invokeSelectablePaymentDisplay, 3 to
 * VehicleListItemKt.invokeVehicleListItem, and any other value to
 * OneTimePaymentMethodPopupKt.recomposePaymentInput. first and second are Object so one class can
 * carry each variant's types; invoke casts them back per case and passes the flags through
 * unchanged. The three constructors differ in how second is typed and whether variant is given.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.LPR.VehicleListItemKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutScope;
import com.solvavan.android.iparkit.Components.ParkingPass.BarcodeDisplayKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.OneTimePaymentMethodPopupKt;
import com.solvavan.android.iparkit.Model.PaymentType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentPassComposeLambda implements Function2 {

    // Selects which composable invoke() recomposes.
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a SubscriptionCheckoutScope for 0, a String for 1, a PaymentType for 2, an Integer for
     * 3 and a CreditCardForm otherwise.
     */
    public final Object first;
    /**
     * Holds a Function1 for 0, a Function0 for 1 and the default, and a String for 2 and 3.
     */
    public final Object second;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * second is declared String here, which matches the String that cases 2 and 3 read from it.
     */
    public PaymentPassComposeLambda(Modifier modifier, Object first, String second, boolean enabled, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                SubscriptionCheckoutScope subscriptionCheckoutScope = (SubscriptionCheckoutScope) first;
                Function1 function1 = (Function1) second;
                Composer $composer = (Composer) obj;
                int it = ((Integer) obj2).intValue();
                // The scope comes before the modifier for this target, unlike the other four
                // cases, where the modifier leads.
                return CheckoutKt.tosCheckboxRestart(subscriptionCheckoutScope, modifier, enabled, function1, changedFlags, defaultFlags, $composer, it);
            case 1:
                String str = (String) first;
                Function0 function0 = (Function0) second;
                Composer $composer2 = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                return BarcodeDisplayKt.invokeBarcodeDisplay(modifier, str, enabled, function0, changedFlags, defaultFlags, $composer2, it2);
            case 2:
                PaymentType paymentType = (PaymentType) first;
                // Variants 2 and 3 pass no callback; second carries a text value instead.
                String str2 = (String) second;
                Composer $composer3 = (Composer) obj;
                int it3 = ((Integer) obj2).intValue();
                return SelectablePaymentDisplayKt.invokeSelectablePaymentDisplay(modifier, paymentType, str2, enabled, changedFlags, defaultFlags, $composer3, it3);
            case 3:
                // The Integer is passed on boxed; a null first passes this cast and reaches the
                // target as null.
                Integer num = (Integer) first;
                String str3 = (String) second;
                Composer $composer4 = (Composer) obj;
                int it4 = ((Integer) obj2).intValue();
                return VehicleListItemKt.invokeVehicleListItem(modifier, num, str3, enabled, changedFlags, defaultFlags, $composer4, it4);
            // Covers 4 and every other value outside 0 to 3.
            default:
                CreditCardForm creditCardForm = (CreditCardForm) first;
                Function0 function02 = (Function0) second;
                Composer $composer5 = (Composer) obj;
                int it5 = ((Integer) obj2).intValue();
                return OneTimePaymentMethodPopupKt.recomposePaymentInput(modifier, creditCardForm, enabled, function02, changedFlags, defaultFlags, $composer5, it5);
        }
    }

    /**
     * Takes second as a Function0, matching what case 1 and the default cast it to.
     */
    public PaymentPassComposeLambda(Modifier modifier, Object first, boolean enabled, Function0 second, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant at 0 and takes second as a Function1, matching the cast in case 0.
     */
    public PaymentPassComposeLambda(SubscriptionCheckoutScope first, Modifier modifier, boolean enabled, Function1 second, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.first = first;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
