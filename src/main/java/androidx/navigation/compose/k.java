/*
 * Stores the arguments of one of three composable calls and replays them when invoked with a
 * Composer and a changed-flags integer. Each constructor fixes a. The two NavHostController
 * constructors lead to NavHostKt.g or NavHostKt.h, and the ParkingPassHomeActivity constructor
 * leads to ParkingPassHomeActivity.parkingPassHomeContent. Several fields are typed Object so that
 * each constructor can put differently typed values in them, and invoke casts them back according
 * to a. All fields are final, so nothing changes after construction.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState;
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ExpressPassViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.LegacyMonthlyViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.MonthlySubscriptionUIState;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class k implements Function2 {
  /**
   * Set only by the constructors: 0 by the Object start-destination constructor, 1 by the KClass
   * one, and 2 by the activity one.
   */
  public final int a;

  public final Object b;

  /**
   * Holds the start destination for kinds 0 and 2, but the second KClass argument for kind 1. This
   * is why invoke reads p and c differently in each branch.
   */
  public final Object p;

  public final Modifier d;

  public final Object e;

  /**
   * Mirror of p: the KClass argument for kind 0, the start destination for kind 1 and the
   * reservation state for kind 2.
   */
  public final Object c;

  public final Object f;

  public final Function1 g;

  public final Function1 h;

  public final Function1 i;

  public final Function1 j;

  public final Function1 k;

  public final Object l;

  /**
   * m, n and o are forwarded unchanged, in this order, just before the composer and changed
   * values.
   */
  public final int m;

  public final int n;

  public final int o;

  /**
   * The first two constructors differ only in the type of the second parameter. Java picks this
   * one whenever that argument's static type is KClass, and the other one otherwise. Here the
   * KClass start goes to c and kClass to p, swapped relative to the other constructor.
   */
  public k(NavHostController navController, KClass startDestination, Modifier modifier, Alignment alignment, KClass kClass, Map argMap, Function1 onNavigate, Function1 onPop, Function1 onEnter, Function1 onExit, Function1 onRestore, Function1 content, int flags1, int flags2, int flags3) {
    this.a = 1;
    this.b = navController;
    this.c = startDestination;
    this.d = modifier;
    this.e = alignment;
    this.p = kClass;
    this.f = argMap;
    this.g = onNavigate;
    this.h = onPop;
    this.i = onEnter;
    this.j = onExit;
    this.k = onRestore;
    this.l = content;
    this.m = flags1;
    this.n = flags2;
    this.o = flags3;
  }

  public k(NavHostController navController, Object startDestination, Modifier modifier, Alignment alignment, KClass kClass, Map argMap, Function1 onNavigate, Function1 onPop, Function1 onEnter, Function1 onExit, Function1 onRestore, Function1 content, int flags1, int flags2, int flags3) {
    this.a = 0;
    this.b = navController;
    this.p = startDestination;
    this.d = modifier;
    this.e = alignment;
    this.c = kClass;
    this.f = argMap;
    this.g = onNavigate;
    this.h = onPop;
    this.i = onEnter;
    this.j = onExit;
    this.k = onRestore;
    this.l = content;
    this.m = flags1;
    this.n = flags2;
    this.o = flags3;
  }

  /**
   * Parameter names are reused and do not describe the values: startDestination is a
   * ParkingPassState, alignment a ParkingPassHomeUIState, kClass a ReservationUIState, argMap a
   * LegacyMonthlyUIState and content a MonthlySubscriptionUIState.
   */
  public k(ParkingPassHomeActivity navController, Modifier modifier, ExpressPassViewModel.ParkingPassState startDestination, ExpressPassViewModel.ParkingPassHomeUIState alignment, ReservationUIState kClass, LegacyMonthlyViewModel.LegacyMonthlyUIState argMap, MonthlySubscriptionUIState content, Function1 onNavigate, Function1 onPop, Function1 onEnter, Function1 onExit, Function1 onRestore, int flags1, int flags2, int flags3) {
    this.a = 2;
    this.b = navController;
    this.d = modifier;
    this.p = startDestination;
    this.e = alignment;
    this.c = kClass;
    this.f = argMap;
    this.l = content;
    this.g = onNavigate;
    this.h = onPop;
    this.i = onEnter;
    this.j = onExit;
    this.k = onRestore;
    this.m = flags1;
    this.n = flags2;
    this.o = flags3;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // a records which constructor built this instance and so which composable is restarted
    switch (this.a) {
      case 0: {
        NavHostController navHostController = (NavHostController) this.b;
        Alignment alignment = (Alignment) this.e;
        KClass kClass = (KClass) this.c;
        Map map = (Map) this.f;
        Function1 content = (Function1) this.l;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // this.p is passed without a cast because the kind 0 constructor accepted the start
        // destination as plain Object.
        return NavHostKt.g(navHostController, this.p, d, alignment, kClass, map, g, h, i, j, k, content, m, n, this.o, composer, changed);
      }
      case 1: {
        NavHostController navHostController = (NavHostController) this.b;
        // Reads c as the start destination and p as kClass, the reverse of case 0, to match how
        // the KClass constructor stored them.
        KClass startDestination = (KClass) this.c;
        Alignment alignment = (Alignment) this.e;
        KClass kClass = (KClass) this.p;
        Map map = (Map) this.f;
        Function1 content = (Function1) this.l;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return NavHostKt.h(navHostController, startDestination, d, alignment, kClass, map, g, h, i, j, k, content, m, n, this.o, composer, changed);
      }
      // Reached only when a is 2, since no constructor sets any other value.
      default: {
        ParkingPassHomeActivity parkingPassHomeActivity = (ParkingPassHomeActivity) this.b;
        ExpressPassViewModel.ParkingPassState parkingPassState = (ExpressPassViewModel.ParkingPassState) this.p;
        ExpressPassViewModel.ParkingPassHomeUIState parkingPassHomeUIState = (ExpressPassViewModel.ParkingPassHomeUIState) this.e;
        ReservationUIState reservationUIState = (ReservationUIState) this.c;
        LegacyMonthlyViewModel.LegacyMonthlyUIState legacyMonthlyUIState = (LegacyMonthlyViewModel.LegacyMonthlyUIState) this.f;
        MonthlySubscriptionUIState monthlySubscriptionUIState = (MonthlySubscriptionUIState) this.l;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return ParkingPassHomeActivity.parkingPassHomeContent(parkingPassHomeActivity, d, parkingPassState, parkingPassHomeUIState, reservationUIState, legacyMonthlyUIState, monthlySubscriptionUIState, g, h, i, j, k, m, n, this.o, composer, changed);
      }
    }
  }
}
