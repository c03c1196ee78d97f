/*
 * Holds the captured arguments of five different composable calls in one set of shared, untyped
 * slots, and replays the chosen call when Compose invokes this Function2 with a Composer and a
 * changed-bits integer. Each constructor fixes classId and decides which argument goes into text,
 * detail, target and extra; invoke() then casts those slots back according to the same classId.
 * The two sides must stay in step: a slot filled with one type by a constructor and cast to
 * another in invoke() fails with ClassCastException at composition time.
 */
package app.compose.adapters;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.solvavan.android.iparkit.Components.Generic.ui.ButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ListItemsKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutUIState;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPassKt;
import com.solvavan.android.iparkit.Controller.AccountNotificationsActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableFormLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final String text;
    /**
     * detail, target and extra hold whatever the chosen constructor puts there; detail, for
     * example, may be a ButtonColors, an Integer size, a SubscriptionCheckoutUIState or a String
     * tab.
     */
    public final Object detail;
    public final Object target;
    public final Object extra;
    /**
     * Serves as the boolean argument of every call: enabled, expressPro, isPaymentPending or
     * value, depending on the constructor.
     */
    public final boolean enabled;
    public final Modifier modifier;
    public final int flags;
    public final int flags2;

    /**
     * Sets classId 4, which matches no explicit case and so reaches the default branch; the host
     * activity is kept in target and passed as the first argument of renderNotificationOption.
     */
    public ComposableFormLambda(AccountNotificationsActivity host, Modifier modifier, String value, String topic, boolean enabled, Function1 updateTopic, int flags, int flags2) {
        this.classId = 4;
        this.target = host;
        this.modifier = modifier;
        this.text = value;
        this.detail = topic;
        this.enabled = enabled;
        this.extra = updateTopic;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public ComposableFormLambda(Modifier modifier, String label, boolean enabled, Function0 onClick, ButtonColors colors, TextStyle textStyle, int flags, int flags2) {
        this.classId = 0;
        this.modifier = modifier;
        this.text = label;
        this.enabled = enabled;
        this.target = onClick;
        this.detail = colors;
        this.extra = textStyle;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * subheadingList goes into target and size into detail, the reverse of how the button
     * constructor uses these slots; case 1 casts them back in this order.
     */
    public ComposableFormLambda(Modifier modifier, String heading, List subheadingList, Integer size, boolean expressPro, Function1 callback, int flags, int flags2) {
        this.classId = 1;
        this.modifier = modifier;
        this.text = heading;
        this.target = subheadingList;
        this.detail = size;
        this.enabled = expressPro;
        this.extra = callback;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * The ui state is placed in detail and privacyCallback in target, and case 2 depends on
     * exactly this placement.
     */
    public ComposableFormLambda(Modifier modifier, SubscriptionCheckoutUIState uiState, Function0 privacyCallback, boolean isPaymentPending, String checkoutText, Function3 enrollCallback, int flags, int flags2) {
        this.classId = 2;
        this.modifier = modifier;
        this.detail = uiState;
        this.target = privacyCallback;
        this.enabled = isPaymentPending;
        this.text = checkoutText;
        this.extra = enrollCallback;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * tabSet is stored in text and tab in detail; both are Strings, so swapping them here would
     * compile but pass them to reservationPassContent in the wrong order.
     */
    public ComposableFormLambda(Modifier modifier, String tabSet, String tab, boolean value, Function0 callback, Function0 callback2, int flags, int flags2) {
        this.classId = 3;
        this.modifier = modifier;
        this.text = tabSet;
        this.detail = tab;
        this.enabled = value;
        this.target = callback;
        this.extra = callback2;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Modifier modifier = this.modifier;
        Object detail = this.detail;
        Object target = this.target;
        Object extra = this.extra;
        String text = this.text;
        boolean enabled = this.enabled;
        int flags = this.flags;
        int flags2 = this.flags2;
        Composer composer = (Composer) composerArg;
        int bits = ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                return ButtonKt.invokeBaseButton(modifier, text, enabled, (Function0) target, (ButtonColors) detail, (TextStyle) extra, flags, flags2, composer, bits);
            case 1:
                // Example: new ComposableFormLambda(m, "Heading", list, 3, true, cb, 0, 0) stores
                // list in target and 3 in detail, so this line passes list as the third argument
                // and the boxed 3 as the fourth.
                return ListItemsKt.listItemContent(modifier, text, (List) target, (Integer) detail, enabled, (Function1) extra, flags, flags2, composer, bits);
            case 2:
                return CheckoutKt.checkoutContent(modifier, (SubscriptionCheckoutUIState) detail, (Function0) target, enabled, text, (Function3) extra, flags, flags2, composer, bits);
            case 3:
                return ReservationPassKt.reservationPassContent(modifier, text, (String) detail, enabled, (Function0) target, (Function0) extra, flags, flags2, composer, bits);
            default:
                return AccountNotificationsActivity.renderNotificationOption((AccountNotificationsActivity) target, modifier, text, (String) detail, enabled, (Function1) extra, flags, flags2, composer, bits);
        }
    }
}
