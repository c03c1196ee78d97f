package app.compose.adapters;

import com.solvavan.android.iparkit.Components.Generic.ui.ButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$BaseScaffoldKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$ButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$CreditsAppliedButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$DialogKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$ListItemsKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$UIComponentsKt;
import com.solvavan.android.iparkit.Components.Generic.ui.DialogKt;
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinnerKt;
import com.solvavan.android.iparkit.Components.Generic.ui.UIComponentsKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$SubscriptionGarageInfoFailedPaymentKt;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that dispatches on {@code kind} to one of several
 * argument-less static calls.
 */
public final class SingletonGetterThunk implements Function0 {
    /**
     * kind is the only field. Equal kinds give instances that behave the same.
     */
    public final int kind;

    public SingletonGetterThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The mapping is positional, so changing a number changes which action every instance
        // built with it returns.
        switch (kind) {
            case 0:
                // Kind 0 returns the processing-click action from ButtonKt itself, not from its
                // singletons holder.
                return ButtonKt.noOpProcessingClick();
            case 1:
                // Kinds 1 and 2 return the back and close actions from the base scaffold holder.
                return ComposableSingletons$BaseScaffoldKt.previewBackClick();
            case 2:
                return ComposableSingletons$BaseScaffoldKt.previewCloseClick();
            case 3:
                // Kinds 3 to 11 all come from the button singletons holder, one per button style
                // named in the call.
                return ComposableSingletons$ButtonKt.previewPrimaryClick();
            case 4:
                return ComposableSingletons$ButtonKt.previewSecondaryClick();
            case 5:
                return ComposableSingletons$ButtonKt.previewProcessingClick();
            case 6:
                return ComposableSingletons$ButtonKt.previewLoadingClick();
            case 7:
                return ComposableSingletons$ButtonKt.previewExpressClick();
            case 8:
                return ComposableSingletons$ButtonKt.previewOutlinedClick();
            case 9:
                return ComposableSingletons$ButtonKt.previewTextClick();
            case 10:
                return ComposableSingletons$ButtonKt.previewIconClick();
            case 11:
                return ComposableSingletons$ButtonKt.previewDisabledClick();
            case 12:
                // Kind 12 returns the credits-applied click action.
                return ComposableSingletons$CreditsAppliedButtonKt.onCreditsAppliedClick();
            case 13:
                // Kinds 13 to 17 come from the dialog singletons holder and cover primary,
                // secondary and three dismiss actions.
                return ComposableSingletons$DialogKt.onPopupPrimaryClick();
            case 14:
                return ComposableSingletons$DialogKt.onPopupSecondaryClick();
            case 15:
                return ComposableSingletons$DialogKt.onPopupDismiss();
            case 16:
                return ComposableSingletons$DialogKt.onBottomSheetDismiss();
            case 17:
                return ComposableSingletons$DialogKt.onPopupTextOnlyDismiss();
            case 18:
                // Kinds 18 and 19 return the dismiss and sort-selected actions of the list items
                // holder. Kind 20 returns the secondary retry action.
                return ComposableSingletons$ListItemsKt.onDismissRequest();
            case 19:
                return ComposableSingletons$ListItemsKt.onSortSelected();
            case 20:
                return ComposableSingletons$UIComponentsKt.onSecondaryRetryClick();
            case 21:
                // Kinds 21 to 24 call the component files directly rather than their singletons
                // holders.
                return DialogKt.defaultOnDismiss();
            case 22:
                return LoadingSpinnerKt.defaultSpinnerAction();
            case 23:
                return UIComponentsKt.fullScreenClickBlockerAction();
            case 24:
                return UIComponentsKt.intrinsicClickBlockerAction();
            case 25:
                // Kinds 25, 26 and 27 return the three checkout no-op actions.
                return ComposableSingletons$CheckoutKt.noopEnrollmentCallback();
            case 26:
                return ComposableSingletons$CheckoutKt.noopCardAction();
            case 27:
                return ComposableSingletons$CheckoutKt.noopOneTimeAction();
            case 28:
                // Kind 28 is the only case that reaches a getter-style name, returning the
                // failed-payment back action.
                return ComposableSingletons$SubscriptionGarageInfoFailedPaymentKt.getNoopFailedPaymentBack();
            default:
                // Kind 29 and every other unmatched value, negatives included, return the
                // failed-payment retry action.
                return ComposableSingletons$SubscriptionGarageInfoFailedPaymentKt.getNoopFailedPaymentRetry();
        }
    }
}
