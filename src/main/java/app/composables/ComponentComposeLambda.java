/*
 * Lets one Function2 class serve as the restart lambda for thirty preview and checkout
 * composables. Each instance stores a kind, which picks the composable, and an int arg, which is
 * passed back unchanged as that composable's first parameter. On each invoke, the Composer and the
 * boxed Int from the caller follow arg. The called function's result is returned as is, and the
 * final fields carry nothing else between calls.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessageKt;
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessageWithBackgroundKt;
import com.solvavan.android.iparkit.Components.Generic.IParkitSwitchKt;
import com.solvavan.android.iparkit.Components.Generic.SMSTermsOfServiceKt;
import com.solvavan.android.iparkit.Components.Generic.ui.BaseScaffoldKt;
import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ChipKt;
import com.solvavan.android.iparkit.Components.Generic.ui.CreditsAppliedButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.DialogKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ListItemsKt;
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinnerKt;
import com.solvavan.android.iparkit.Components.Generic.ui.PasswordCheckerKt;
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownKt;
import com.solvavan.android.iparkit.Components.Generic.ui.TabbedSwitchKt;
import com.solvavan.android.iparkit.Components.Generic.ui.UIComponentsKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionGarageInfoFailedPaymentKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionGarageInfoKt;

import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda that re-invokes the composable chosen by {@link #kind} with its captured int
 * argument and the given {@code (Composer, Int)}.
 */
public final class ComponentComposeLambda implements Function2 {

    public final int kind;
    /**
     * Forwarded unchanged as the first argument in every branch.
     */
    public final int arg;

    /**
     * Order is arg then kind; both are ints, so swapping them still compiles and picks a different
     * composable.
     */
    public ComponentComposeLambda(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Despite its name, flags holds the kind that drives the switch, while flags0 is the
        // unboxed Int from the second argument; a null there throws NullPointerException during
        // unboxing.
        final int flags = this.kind;
        Composer composer = (Composer) a;
        final int flags0 = (Integer) b;
        // Kinds 0 to 28 each map to one function; 29 and every other value, negative ones
        // included, fall to the subscription garage info preview. For example, kind 8 calls
        // ButtonKt.invokePrimaryButtonPrev(arg, composer, flags0).
        switch (flags) {
            case 0:
                return IParkitSwitchKt.updateIParKItSwitchPrev(arg, composer, flags0);
            case 1:
                return SMSTermsOfServiceKt.renderSMSTermsOfServicePrev(arg, composer, flags0);
            case 2:
                return ErrorMessageKt.invokeErrorMessagePrev(arg, composer, flags0);
            case 3:
                return ErrorMessageWithBackgroundKt.invokeErrorMessageWithBackgroundPrev(arg, composer, flags0);
            case 4:
                return BaseScaffoldKt.previewBaseScaffold(arg, composer, flags0);
            case 5:
                return BottomNavBarKt.bottomNavBarPrevUpdate(arg, composer, flags0);
            // Kinds 6 to 11 all target ButtonKt, one per button variant, so renumbering must keep
            // each variant on its own function.
            case 6:
                return ButtonKt.invokePrimaryOnlyButtonPrev(arg, composer, flags0);
            case 7:
                return ButtonKt.invokeDeleteOnlyButtonPrev(arg, composer, flags0);
            case 8:
                return ButtonKt.invokePrimaryButtonPrev(arg, composer, flags0);
            case 9:
                return ButtonKt.invokeTextOnlyButtonPrev(arg, composer, flags0);
            case 10:
                return ButtonKt.invokeSecondaryButtonPrev(arg, composer, flags0);
            case 11:
                return ButtonKt.invokeDeleteButtonPrev(arg, composer, flags0);
            case 12:
                return ChipKt.chipPrevUpdate(arg, composer, flags0);
            case 13:
                return CreditsAppliedButtonKt.invokeCreditsAppliedButtonPrev(arg, composer, flags0);
            // Kinds 14 to 16 are the three DialogKt restarts, and 17 to 19 are the three
            // ListItemsKt ones.
            case 14:
                return DialogKt.firstPreviewRestart(arg, composer, flags0);
            case 15:
                return DialogKt.secondPreviewRestart(arg, composer, flags0);
            case 16:
                return DialogKt.thirdPreviewRestart(arg, composer, flags0);
            case 17:
                return ListItemsKt.updateDropdownMenuPrev(arg, composer, flags0);
            case 18:
                return ListItemsKt.updateCheckboxPreview(arg, composer, flags0);
            case 19:
                return ListItemsKt.updateTappableListItemPreview(arg, composer, flags0);
            case 20:
                return LoadingSpinnerKt.loadingSpinnerRestart(arg, composer, flags0);
            case 21:
                return PasswordCheckerKt.invokePasswordCheckerPrev(arg, composer, flags0);
            case 22:
                return PriceBreakdownKt.invokePriceBreakdownPrev(arg, composer, flags0);
            case 23:
                return TabbedSwitchKt.tabbedSwitchPrevScope(arg, composer, flags0);
            case 24:
                return UIComponentsKt.updateCustomTopAppBarPreview(arg, composer, flags0);
            // Kinds 25 to 27 cover three CheckoutKt restarts: one-time payment, Lpr and the plain
            // checkout.
            case 25:
                return CheckoutKt.checkoutOneTimePaymentPrevRestart(arg, composer, flags0);
            case 26:
                return CheckoutKt.checkoutLprPrevRestart(arg, composer, flags0);
            case 27:
                return CheckoutKt.checkoutPrevRestart(arg, composer, flags0);
            case 28:
                return SubscriptionGarageInfoFailedPaymentKt.invokeFailedPaymentPreview(arg, composer, flags0);
            // Catch-all branch; a kind outside 0 to 28 is not rejected but renders this preview.
            default:
                return SubscriptionGarageInfoKt.invokeSubscriptionGarageInfoPrev(arg, composer, flags0);
        }
    }
}
