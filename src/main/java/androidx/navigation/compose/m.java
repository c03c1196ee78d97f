/*
 * Stores the arguments of one of four composable calls and replays them when invoked with a
 * Composer and a changed-flags integer. The twelve-argument constructor takes the kind last, and
 * 0, 1 and 2 select NavHostKt.i, NavHostKt.f and NavHostKt.e with identical argument lists. The
 * activity constructor fixes a at 3, which routes to
 * AccountSettingsAddPaymentActivity.invokePaymentScreen$lambda$0. Object and Function fields let
 * both constructors share storage, and invoke casts them back in each branch.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Controller.AccountSettingsAddPaymentActivity;
import com.solvavan.android.iparkit.ViewModels.AccountSettingsAddPaymentUIState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m implements Function2 {
  /**
   * The kind passed to the first constructor must be 0, 1 or 2. Any other value reaches the
   * default branch, whose casts expect the second constructor's types. Only the second constructor
   * sets 3.
   */
  public final int a;

  public final Object b;

  public final Object c;

  public final Modifier d;

  public final Object e;

  public final Function1 f;

  public final Function1 g;

  /**
   * Typed as Object rather than Function1 because the second constructor stores a UI state object
   * here.
   */
  public final Object h;

  /**
   * i and j are typed Function so they can hold Function1 values from the first constructor or
   * Function0 values from the second. invoke casts them to whichever type its branch needs.
   */
  public final Function i;

  public final Function j;

  public final int k;

  public final int l;

  /**
   * The parameter named uiState is a Function1 and is stored in h, and the final kind parameter
   * becomes a.
   */
  public m(NavHostController controller, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 onSelect, Function1 onChange, Function1 uiState, Function1 onSubmit, Function1 onCancel, int flags1, int flags2, int kind) {
    this.a = kind;
    this.b = controller;
    this.c = navGraph;
    this.d = modifier;
    this.e = alignment;
    this.f = onSelect;
    this.g = onChange;
    this.h = uiState;
    this.i = onSubmit;
    this.j = onCancel;
    this.k = flags1;
    this.l = flags2;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // a selects which composable is restarted with the stored arguments
    switch (this.a) {
      // Cases 0 to 2 cast the same fields in the same way and differ only in the static method
      // they call.
      case 0: {
        NavHostController navHostController = (NavHostController) this.b;
        NavGraph navGraph = (NavGraph) this.c;
        Alignment alignment = (Alignment) this.e;
        Function1 function1 = (Function1) this.h;
        Function1 function12 = (Function1) this.i;
        Function1 function13 = (Function1) this.j;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return NavHostKt.i(navHostController, navGraph, d, alignment, f, g, function1, function12, function13, k, l, composer, changed);
      }
      case 1: {
        NavHostController navHostController = (NavHostController) this.b;
        NavGraph navGraph = (NavGraph) this.c;
        Alignment alignment = (Alignment) this.e;
        Function1 function1 = (Function1) this.h;
        Function1 function12 = (Function1) this.i;
        Function1 function13 = (Function1) this.j;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return NavHostKt.f(navHostController, navGraph, d, alignment, f, g, function1, function12, function13, k, l, composer, changed);
      }
      case 2: {
        NavHostController navHostController = (NavHostController) this.b;
        NavGraph navGraph = (NavGraph) this.c;
        Alignment alignment = (Alignment) this.e;
        Function1 function1 = (Function1) this.h;
        Function1 function12 = (Function1) this.i;
        Function1 function13 = (Function1) this.j;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return NavHostKt.e(navHostController, navGraph, d, alignment, f, g, function1, function12, function13, k, l, composer, changed);
      }
      default: {
        AccountSettingsAddPaymentActivity accountSettingsAddPaymentActivity = (AccountSettingsAddPaymentActivity) this.b;
        CreditCardForm creditCardForm = (CreditCardForm) this.c;
        BankInputForm bankInputForm = (BankInputForm) this.e;
        AccountSettingsAddPaymentUIState accountSettingsAddPaymentUIState = (AccountSettingsAddPaymentUIState) this.h;
        Function0 function0 = (Function0) this.i;
        Function0 function02 = (Function0) this.j;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // The modifier d comes right after the activity, followed by the forms in c and e,
        // matching the second constructor's parameter order.
        return AccountSettingsAddPaymentActivity.invokePaymentScreen$lambda$0(accountSettingsAddPaymentActivity, d, creditCardForm, bankInputForm, accountSettingsAddPaymentUIState, f, g, function0, function02, k, l, composer, changed);
      }
    }
  }

  /**
   * Declared after invoke but writes the same fields: c and e receive the two form objects, and i
   * and j receive the Function0 callbacks.
   */
  public m(AccountSettingsAddPaymentActivity activity, Modifier modifier, CreditCardForm creditCardForm, BankInputForm bankInputForm, AccountSettingsAddPaymentUIState uiState, Function1 onSelect, Function1 onChange, Function0 onSubmit, Function0 onCancel, int flags1, int flags2) {
    this.a = 3;
    this.b = activity;
    this.d = modifier;
    this.c = creditCardForm;
    this.e = bankInputForm;
    this.h = uiState;
    this.f = onSelect;
    this.g = onChange;
    this.i = onSubmit;
    this.j = onCancel;
    this.k = flags1;
    this.l = flags2;
  }
}
