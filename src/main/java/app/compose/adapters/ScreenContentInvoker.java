/*
 * Stores the full argument list of one of four screen-level composables and replays it when called
 * as a Function2 with a Composer and a boxed Integer. Each of the four constructors fixes kind to
 * its own value and maps its parameters onto the shared slots valueA to valueD and callbackA to
 * callbackC, so what a slot holds depends on which constructor built the object. invoke casts each
 * slot back to the type that constructor stored and calls the matching helper with the modifier,
 * the two stored ints, the composer and the unboxed int.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.solvavan.android.iparkit.Components.Generic.ui.DialogKt;
import com.solvavan.android.iparkit.Controller.AccountSettingsUpdatePaymentActivity;
import com.solvavan.android.iparkit.Controller.LPRExistingHourlyActivity;
import com.solvavan.android.iparkit.ViewModels.AccountSettingsUpdatePaymentUIState;
import com.solvavan.android.iparkit.ViewModels.LPRExistingHourlyViewModel;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Captures a screen's modifier, values, callbacks and flags and calls the composable selected by kind. */
public final class ScreenContentInvoker implements Function2 {
    /**
     * The value slots are typed Object because their content differs by constructor, e.g. valueA
     * holds a String for kind 0, a NavHostController for kind 1, a String for kind 2 and an
     * LPRExistingHourlyActivity for kind 3.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;
    /**
     * Typed as kotlin.Function so they can hold Function0 for kinds 0, 2 and 3 and Function1 for
     * kind 1; invoke casts them back to match.
     */
    public final Function callbackA;
    public final Function callbackB;
    public final Function callbackC;
    public final Modifier modifier;
    public final int flagsOne;
    public final int flagsTwo;
    /**
     * Kind is never a constructor parameter; each constructor sets it, so only 0 to 3 can occur
     * and the default branch handles exactly kind 3.
     */
    public final int kind;

    /**
     * Kind 0: all four values are Strings and all three callbacks are Function0, stored in the
     * order they are later passed to the dialog helper.
     */
    public ScreenContentInvoker(Modifier modifier, String valueA, String valueB, String valueC, String valueD, Function0 callbackA, Function0 callbackB, Function0 callbackC, int flagsOne, int flagsTwo) {
        this.kind = 0;
        this.modifier = modifier;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    /**
     * Kind 1: the modifier is the third parameter here, and valueD holds a Function1 rather than a
     * value, so the helper receives four Function1 slots in the order valueD, callbackA,
     * callbackB, callbackC.
     */
    public ScreenContentInvoker(NavHostController valueA, NavGraph valueB, Modifier modifier, Alignment valueC, Function1 valueD, Function1 callbackA, Function1 callbackB, Function1 callbackC, int flagsOne, int flagsTwo) {
        this.kind = 1;
        this.valueA = valueA;
        this.valueB = valueB;
        this.modifier = modifier;
        this.valueC = valueC;
        this.valueD = valueD;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    /**
     * Kind 2 takes the activity first but stores it in valueB while the String goes to valueA;
     * valueD holds a Function1 passed after the three Function0 callbacks.
     */
    public ScreenContentInvoker(AccountSettingsUpdatePaymentActivity valueB, Modifier modifier, String valueA, AccountSettingsUpdatePaymentUIState valueC, Function0 callbackA, Function0 callbackB, Function0 callbackC, Function1 valueD, int flagsOne, int flagsTwo) {
        this.kind = 2;
        this.valueB = valueB;
        this.modifier = modifier;
        this.valueA = valueA;
        this.valueC = valueC;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.valueD = valueD;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    /**
     * Kind 3 puts a fourth Function0 into valueC and a Function1 into valueD, so swapping those
     * two arguments would make the casts in invoke fail.
     */
    public ScreenContentInvoker(LPRExistingHourlyActivity valueA, Modifier modifier, LPRExistingHourlyViewModel.UIState valueB, Function0 callbackA, Function0 callbackB, Function0 callbackC, Function0 valueC, Function1 valueD, int flagsOne, int flagsTwo) {
        this.kind = 3;
        this.valueA = valueA;
        this.modifier = modifier;
        this.valueB = valueB;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.valueC = valueC;
        this.valueD = valueD;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) arg0;
                // Every branch unboxes arg1 like this; a null Integer throws NullPointerException
                // before any helper runs.
                final int resultSet = ((Integer) arg1).intValue();
                return DialogKt.invokeDialog(modifier, (String) valueA, (String) valueB, (String) valueC, (String) valueD, (Function0) callbackA, (Function0) callbackB, (Function0) callbackC, flagsOne, flagsTwo, composer, resultSet);
            }
            case 1: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                return NavHostKt.l((NavHostController) valueA, (NavGraph) valueB, modifier, (Alignment) valueC, (Function1) valueD, (Function1) callbackA, (Function1) callbackB, (Function1) callbackC, flagsOne, flagsTwo, composer, resultSet);
            }
            case 2: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                // The activity is read from valueB, the slot the kind 2 constructor used, not from
                // valueA.
                return AccountSettingsUpdatePaymentActivity.showPaymentScreen((AccountSettingsUpdatePaymentActivity) valueB, modifier, (String) valueA, (AccountSettingsUpdatePaymentUIState) valueC, (Function0) callbackA, (Function0) callbackB, (Function0) callbackC, (Function1) valueD, flagsOne, flagsTwo, composer, resultSet);
            }
            default: {
                final Composer composer = (Composer) arg0;
                final int resultSet = ((Integer) arg1).intValue();
                // Only kind 3 objects reach this branch, since no constructor sets any other
                // value.
                return LPRExistingHourlyActivity.renderExistingHourlyScreen((LPRExistingHourlyActivity) valueA, modifier, (LPRExistingHourlyViewModel.UIState) valueB, (Function0) callbackA, (Function0) callbackB, (Function0) callbackC, (Function0) valueC, (Function1) valueD, flagsOne, flagsTwo, composer, resultSet);
            }
        }
    }
}
