/*
 * Holds two captured objects plus the changed and defaults ints. When invoked with a Composer and
 * an Integer, it forwards all of them to one of nine static helpers, chosen by kind. Either
 * constructor fills every field once, and invoke only reads them, so one instance can be invoked
 * any number of times with the same captures. The caller must pair each kind with objects of the
 * types that branch casts to; a mismatch surfaces only as a ClassCastException when invoke runs.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.ui.TabbedSwitchData;
import com.solvavan.android.iparkit.Components.Generic.ui.TabbedSwitchKt;
import com.solvavan.android.iparkit.Components.LPR.RentalCarDetailsKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutScope;
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardInputKt;
import com.solvavan.android.iparkit.Components.garage.AmenityDisplayKt;
import com.solvavan.android.iparkit.Controller.AccountSettingsPrivacyActivityKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.SubscriptionPaymentDisabledPopupKt;
import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.Model.SubscriptionGarage;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// two captured refs + two int constants; kind selects the target and the types of the refs.
public final class FormLambda implements Function2 {
    /**
     * Selects the target in invoke. Values 0 to 7 each name one helper, and every other value, 8
     * included, falls to the settings section header branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order: changed comes first and kind third.
     * Swapping two of the ints compiles but picks another target or passes a wrong mask. Example:
     * (1, 0, 3, modifier, form) ends up calling BankInput$lambda$0(modifier, form, 1, 0, composer,
     * n).
     */
    public FormLambda(int changed, int defaults, int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer. Otherwise the cast throws
     * ClassCastException or intValue throws NullPointerException. The helper's return value is
     * passed back unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        return switch (this.kind) {
            // Only this branch splits the two refs. The String goes before changed and defaults
            // and the TabbedSwitchData after them, matching that helper's parameter order.
            case 0 -> TabbedSwitchKt.TabbedSwitch$lambda$1((String) this.first, i, this.defaults, (TabbedSwitchData) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 1 -> CheckoutKt.Checkout$lambda$2((SubscriptionCheckoutScope) this.first, (Modifier) this.second, i, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2 -> CheckoutKt.Checkout$lambda$1((Modifier) this.first, (Garages) this.second, i, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3 -> BankInputKt.BankInput$lambda$0((Modifier) this.first, (BankInputForm) this.second, i, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4 -> CreditCardInputKt.CreditCardInput$lambda$0((Modifier) this.first, (CreditCardForm) this.second, i, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5 -> AmenityDisplayKt.AmenityDisplay$lambda$0((Modifier) this.first, (List) this.second, i, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6 -> SubscriptionPaymentDisabledPopupKt.SubscriptionPaymentDisabledPopup$lambda$0((Modifier) this.first, (SubscriptionGarage) this.second, i, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7 -> RentalCarDetailsKt.RentalCarDetails$lambda$1((Modifier) this.first, (Function1) this.second, i, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default -> AccountSettingsPrivacyActivityKt.SettingsSectionHeader$lambda$0((Modifier) this.first, (Function2) this.second, i, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        };
    }

    /**
     * Shortcut for the tab switch case: kind is fixed at 0, so invoke always takes the first
     * branch.
     */
    public FormLambda(String text, int changed, int defaults, TabbedSwitchData tabbedSwitchData) {
        this.kind = 0;
        this.first = text;
        this.changed = changed;
        this.defaults = defaults;
        this.second = tabbedSwitchData;
    }
}
