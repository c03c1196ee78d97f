/*
 * Bundles the arguments of one of eleven composable callees so the call can be replayed later as a
 * (Composer, Int) function. A constructor fills six generic slots and records kind. invoke
 * switches on kind, casts each slot back to the type its callee expects, and passes the two stored
 * flag ints plus the composer and int it receives. Which slot holds which argument differs by
 * kind, so the constructor used and the kind value must agree with the matching invoke case.
 */
package app.callbacks2;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.text.TextKt;
import com.solvavan.android.iparkit.Components.ParkingPass.LegacyMonthlyPassesKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Controller.AccountActivity;
import com.solvavan.android.iparkit.Controller.AccountSettingsManageSubscriptionActivity;
import com.solvavan.android.iparkit.Controller.AccountSettingsManageSubscriptionActivityKt;
import com.solvavan.android.iparkit.Controller.LPRPlateListActivity;
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddPaymentSubscriptionPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.DisabledBarcodePopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ManageSubscriptionPopupKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ExpressMemberKt;
import com.solvavan.android.iparkit.Model.MonthlySubscription;
import com.solvavan.android.iparkit.Model.PaymentMethod;
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionUIState;
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupSubscriptionUIState;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ExpressPassViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.LegacyMonthlyViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.MonthlySubscriptionUIState;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    /**
     * Passed unchanged as the first argument to every callee.
     */
    public final Modifier modifier;
    /**
     * Both stored flag ints are forwarded just before the composer in every case, separate from
     * the int invoke receives, which goes last.
     */
    public final int changedFlags;
    /**
     * Cast to an activity for kinds 2, 3, 5 and 6, to a String for kinds 4, 8 and the default, and
     * to a UI state, TextFieldState or MonthlySubscription for kinds 0, 1, 7 and 9.
     */
    public final Object target;
    public final Object stateOne;
    public final Object stateTwo;
    public final Object stateThree;
    /**
     * Not always a callback: kind 1 reads it as a String, kind 6 as ParkingPassState and kind 7 as
     * CreditCardForm.
     */
    public final Object onAction;
    public final int changedFlagsTwo;
    // Selects which composable invoke() renders
    public final int kind;

    /**
     * Matches kinds 2 and 5, whose receivers are activities; the Serializable stateTwo slot is
     * cast to String for kind 2 and to Pair for kind 5.
     */
    public ScreenComposable(ComponentActivity target, Modifier modifier, Object stateOne, Serializable stateTwo, Object stateThree, Function0 action, int changedFlags, int changedFlagsTwo, int kind) {
        this.kind = kind;
        this.target = target;
        this.modifier = modifier;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.onAction=action;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }
    /**
     * Argument order here is (modifier, target, onAction, stateOne, stateTwo, stateThree), but the
     * next constructor takes stateThree third. When the fourth to sixth arguments are all
     * Function0, Java picks that overload as more specific. It stores kind 0 in this order too;
     * for other kinds the third argument lands in stateThree instead of onAction.
     */
    public ScreenComposable(Modifier modifier, Object target, Object onAction, Object stateOne, Object stateTwo, Object stateThree, int changed, int changed1, int kind) {
        // Kinds 1 and 7 read their slots in this order, and their invoke casts need values that
        // are not all Function0, which keeps such calls on this overload.
        this.kind = kind;
        this.modifier = modifier;
        this.target = target;
        this.onAction = onAction;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.changedFlags = changed;
        this.changedFlagsTwo = changed1;
    }

    /**
     * Example: with kind 9 and arguments (m, sub, pm, a, b, c), the slots become stateThree = pm,
     * onAction = a, stateOne = b, stateTwo = c, so invoke calls ManageSubscriptionPopupKt.e(m,
     * sub, pm, a, b, c).
     */
    public ScreenComposable(Modifier modifier, Object target, Object stateThree, Function0 onAction, Function0 stateOne, Function0 stateTwo, int changed, int changed1, int kind) {
        this.kind = kind;
        this.modifier=modifier;
        this.target=target;
        this.stateThree = kind == 0 ? stateTwo : stateThree;
        this.onAction = kind == 0 ? stateThree : onAction;
        this.stateOne = kind == 0 ? onAction : stateOne;
        this.stateTwo = kind == 0 ? stateOne : stateTwo;
        changedFlags=changed;
        changedFlagsTwo=changed1;
    }
    /**
     * Fixes kind 8; defaultSubscriptionId goes to stateTwo and addCredit to stateThree, so
     * invoke's call receives garageId, defaultSubscriptionId, onUpdate, onCancelSubscription,
     * addCredit in that order.
     */
    public ScreenComposable(Modifier modifier, String garageId, String defaultSubscriptionId, Function0 onUpdate, Function0 onCancelSubscription, Function2 addCredit, int changed, int changedFlagsTwo) {
        kind = 8;

        this.modifier = modifier;
        this.target = garageId;
        this.stateTwo = defaultSubscriptionId;
        this.onAction = onUpdate;
        this.stateOne = onCancelSubscription;
        this.stateThree = addCredit;
        this.changedFlags = changed;
        this.changedFlagsTwo = changedFlagsTwo;
    }

    /**
     * Sets kind 10, which has no case of its own and is served by the default branch; invoke
     * passes garageId, defaultSubscriptionId, title, description, onScan to ExpressMemberKt.d in
     * parameter order.
     */
    public ScreenComposable(Modifier modifier, String garageId, String defaultSubscriptionId, String title, String description, Function0 onScan, int changed, int changedFlagsTwo) {
        kind = 10;

        this.modifier = modifier;
        this.target = garageId;
        this.stateOne = defaultSubscriptionId;
        this.stateTwo = title;
        this.stateThree = description;
        this.onAction = onScan;
        this.changedFlags = changed;
        this.changedFlagsTwo = changedFlagsTwo;
    }

    /**
     * Fixes kind 3 with the layout the general constructor gives non-zero kinds: uiState in
     * stateThree and the three Function0 values in onAction, stateOne, stateTwo.
     */
    public ScreenComposable(AccountSettingsManageSubscriptionActivity activity, Modifier modifier, AccountManageSubscriptionUIState uiState, Function0 onAction, Function0 setSubscription, Function0 hidePopup, int changed, int changed1) {
        this.kind = 3;
        this.target = activity;
        this.modifier = modifier;
        this.stateThree = uiState;
        this.onAction = onAction;
        this.stateOne = setSubscription;
        this.stateTwo = hidePopup;
        this.changedFlags = changed;
        this.changedFlagsTwo = changed1;
    }

    /**
     * Fixes kind 6; parkingPassState is kept in the onAction slot, and the two Function1 values
     * fill stateTwo and stateThree.
     */
    public ScreenComposable(ParkingPassHomeActivity activity, Modifier modifier, ExpressPassViewModel.ParkingPassState parkingPassState, MonthlySubscriptionUIState monthlySubscriptionUIState, Function1 function1, Function1 function12, int changed, int changed1) {
        kind = 6;

        this.target = activity;
        this.modifier = modifier;
        this.onAction = parkingPassState;
        this.stateOne = monthlySubscriptionUIState;
        this.stateTwo = function1;
        this.stateThree = function12;
        this.changedFlags = changed;
        this.changedFlagsTwo = changed1;
    }
    /**
     * Every branch casts p1 to Composer and unboxes p2, so a non-Composer first argument throws
     * ClassCastException and a null second argument throws NullPointerException before any callee
     * runs.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // A slot holding a different type from the one its case casts to fails with
        // ClassCastException; kinds outside 0 to 9, 10 included, all go to the default branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                // Reads modifier, target, onAction, stateOne, stateTwo, stateThree in turn, the
                // argument order both constructors that accept kind 0 store.
                return LegacyMonthlyPassesKt.i(modifier, (LegacyMonthlyViewModel.LegacyMonthlyUIState) target, (Function0) onAction, (Function0) stateOne,
                        (Function0) stateTwo, (Function0) stateThree, changedFlags, changedFlagsTwo, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                return TextKt.j(modifier, (TextFieldState) target, (String) onAction, (InputTransformation) stateOne,
                        (OutputTransformation) stateTwo, (KeyboardOptions) stateThree, changedFlags, changedFlagsTwo, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Here the three strings come from stateOne to stateThree and onAction is passed
                // last, following the first constructor's (target, modifier, stateOne, stateTwo,
                // stateThree, action) order.
                return AccountActivity.B((AccountActivity) this.target, this.modifier, (String) this.stateOne,
                        (String) this.stateTwo, (String) this.stateThree, (Function0) this.onAction, this.changedFlags, this.changedFlagsTwo, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                return AccountSettingsManageSubscriptionActivity.D((AccountSettingsManageSubscriptionActivity) target, modifier, (AccountManageSubscriptionUIState) stateThree,
                        (Function0) onAction, (Function0) stateOne, (Function0) stateTwo, changedFlags, changedFlagsTwo, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                return AccountSettingsManageSubscriptionActivityKt.e(modifier, (String) target,
                        (AccountManageSubscriptionViewModel.CancelUIState) stateThree, (Function0) onAction, (Function0) stateOne, (Function0) stateTwo, changedFlags, changedFlagsTwo, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                // stateTwo comes from the first constructor's Serializable parameter and is cast
                // to Pair; stateThree is read as Function1, not Function0.
                return LPRPlateListActivity.s((LPRPlateListActivity) target, modifier, (List) stateOne,
                        (Pair) stateTwo, (Function1) stateThree,
                        (Function0) onAction, this.changedFlags, this.changedFlagsTwo, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                return ParkingPassHomeActivity.r0((ParkingPassHomeActivity) target, modifier,
                        (ExpressPassViewModel.ParkingPassState) onAction, (MonthlySubscriptionUIState) stateOne, (Function1) stateTwo, (Function1) stateThree, changedFlags, changedFlagsTwo, composer, changed);
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                return AddPaymentSubscriptionPopupKt.d(modifier, (AddPaymentPopupSubscriptionUIState) target, (CreditCardForm) onAction,
                        (BankInputForm) stateOne, (Function1) stateTwo, (Function1) stateThree, changedFlags, changedFlagsTwo, composer, changed);
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                // stateTwo is read before onAction, so defaultSubscriptionId reaches the callee
                // second even though the constructor stores it after onUpdate.
                return DisabledBarcodePopupKt.c(modifier, (String) target, (String) stateTwo, (Function0) onAction,
                        (Function0) stateOne, (Function2) stateThree, changedFlags, changedFlagsTwo, composer, changed);
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                return ManageSubscriptionPopupKt.e(modifier, (MonthlySubscription) target, (PaymentMethod) stateThree,
                        (Function0) onAction, (Function0) stateOne, (Function0) stateTwo,
                        changedFlags, changedFlagsTwo, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                // Reads target and stateOne to stateThree as four strings, then onAction, the
                // order in which the kind 10 constructor fills them.
                return ExpressMemberKt.d(modifier, (String) target, (String) stateOne, (String) stateTwo, (String) stateThree, (Function0) onAction, changedFlags, changedFlagsTwo, composer, changed);
            }
        }
    }
}
