/*
 * Captures the full argument list of one of three screen content composables so the call can be
 * repeated later as a Function2 receiving only a Composer and an integer flags value. Each
 * constructor fixes the mode and fills the same shared fields with objects of different types;
 * invoke casts them back according to the mode and forwards everything, with the stored changed
 * and defaults values placed before the Composer and flags of the current call. Because the fields
 * are untyped, constructors and switch must stay in step: a field filled with one type in a
 * constructor is read back as that type in the matching branch.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Controller.garageInfo.OneTimePassInfoKt;
import com.solvavan.android.iparkit.Model.MonthlySubscription;
import com.solvavan.android.iparkit.Model.PaymentMethod;
import com.solvavan.android.iparkit.ViewModels.GuestPaymentViewModel;
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoUIState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposeDispatcher implements Function2 {

    public final int mode;

    /**
     * Forwarded as-is in all three branches.
     */
    public final Modifier modifier;

    /**
     * Holds the AccountActivity in mode 0, the GuestPayment in mode 1 and the
     * OneTimePassInfoUIState in mode 2.
     */
    public final Object owner;

    /**
     * Mode 0: MonthlySubscription; mode 1: CreditCardForm; mode 2: the first Function1 handler.
     */
    public final Object primary;

    /**
     * Mode 0: PaymentMethod; mode 1: GuestPaymentViewModel.UIState; mode 2: the second Function1
     * handler.
     */
    public final Object secondary;

    /**
     * Typed as Function so it can hold a Function0, Function1 or Function2; the branch for the
     * mode casts it to the arity its target expects, so storing another arity here breaks invoke
     * with ClassCastException.
     */
    public final Function action;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * changed and defaults are fixed at construction and passed to the target on every invoke,
     * separate from the flags given per call.
     */
    public final int changed;

    public final int defaults;

    /**
     * Mode 0 constructor. The parameter named action is the last Function0 and lands in action,
     * while the two before it go to firstAction and secondAction.
     */
    public ScreenContentComposeDispatcher(AccountActivity accountActivity, Modifier modifier, MonthlySubscription monthlySubscription, PaymentMethod paymentMethod, Function0 firstAction, Function0 secondAction, Function0 action, int changed, int defaults) {
        this.mode = 0;
        this.owner = accountActivity;
        this.modifier = modifier;
        this.primary = monthlySubscription;
        this.secondary = paymentMethod;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 1 constructor; here action is a Function1 and comes before the two Function0 values.
     */
    public ScreenContentComposeDispatcher(GuestPayment guestPayment, Modifier modifier, CreditCardForm creditCardForm, GuestPaymentViewModel.UIState uiState, Function1 action, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.mode = 1;
        this.owner = guestPayment;
        this.modifier = modifier;
        this.primary = creditCardForm;
        this.secondary = uiState;
        this.action = action;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 2 constructor takes no owning screen object: the UI state goes into owner and the two
     * Function1 handlers into primary and secondary.
     */
    public ScreenContentComposeDispatcher(Modifier modifier, OneTimePassInfoUIState uiState, Function1 firstHandler, Function1 secondHandler, Function2 action, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.mode = 2;
        this.modifier = modifier;
        this.owner = uiState;
        this.primary = firstHandler;
        this.secondary = secondHandler;
        this.action = action;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only modes 0, 1 and 2 are set by the constructors, and mode is final, so the default
        // branch is reached only with mode 2.
        switch (this.mode) {
            case 0: {
                AccountActivity accountActivity = (AccountActivity) this.owner;
                MonthlySubscription monthlySubscription = (MonthlySubscription) this.primary;
                PaymentMethod paymentMethod = (PaymentMethod) this.secondary;
                Function0 onAction = (Function0) this.action;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return AccountActivity.AccountScreenContent$lambda$2(accountActivity, this.modifier, monthlySubscription, paymentMethod, this.firstAction, this.secondAction, onAction, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                GuestPayment guestPayment = (GuestPayment) this.owner;
                CreditCardForm creditCardForm = (CreditCardForm) this.primary;
                GuestPaymentViewModel.UIState uiState = (GuestPaymentViewModel.UIState) this.secondary;
                Function1 onAction = (Function1) this.action;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return GuestPayment.updateGuestPaymentScreen$lambda$0(guestPayment, this.modifier, creditCardForm, uiState, onAction, this.firstAction, this.secondAction, this.changed, this.defaults, composer, intValue);
            }
            default: {
                OneTimePassInfoUIState uiState = (OneTimePassInfoUIState) this.owner;
                Function1 firstHandler = (Function1) this.primary;
                Function1 secondHandler = (Function1) this.secondary;
                Function2 onAction = (Function2) this.action;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Modifier comes first here, unlike the other two branches where the owner object
                // comes first.
                return OneTimePassInfoKt.OneTimePassInfo$lambda$0(this.modifier, uiState, firstHandler, secondHandler, onAction, this.firstAction, this.secondAction, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
