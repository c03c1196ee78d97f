/*
 * Captures the arguments for one of two composable calls and replays them, with the Composer and
 * changed flags supplied to invoke, either to NavHostKt.n or to InputHandlerKt.j. The first
 * constructor sets a to 0 and stores a NavHostController, two Strings, a Modifier and an Alignment
 * in the Object fields. The second sets a to 1 and stores eleven Function1 values, five of them in
 * those same Object fields.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.google.maps.android.compose.InputHandlerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l implements Function2 {
  public final int a;

  /**
   * k through o are Object so they can hold either the first constructor's controller, strings,
   * modifier and alignment or five of the second constructor's functions.
   */
  public final Object k;

  public final Object l;

  public final Object n;

  public final Object o;

  public final Object m;

  public final Function1 b;

  public final Function1 c;

  public final Function1 d;

  public final Function1 e;

  public final Function1 f;

  public final Function1 g;

  public final int h;

  public final int i;

  public final int j;

  public l(NavHostController navController, String route, Modifier modifier, Alignment alignment, String label, Function1 onClick1, Function1 onClick2, Function1 onClick3, Function1 onClick4, Function1 onClick5, Function1 onClick6, int flags1, int flags2, int flags3) {
    this.a = 0;
    this.k = navController;
    this.l = route;
    this.n = modifier;
    this.o = alignment;
    this.m = label;
    this.b = onClick1;
    this.c = onClick2;
    this.d = onClick3;
    this.e = onClick4;
    this.f = onClick5;
    this.g = onClick6;
    this.h = flags1;
    this.i = flags2;
    this.j = flags3;
  }

  /**
   * Parameter names here do not match the types: all eleven are Function1, and those named
   * navController, route, label, modifier and alignment land in k, l, m, n and o.
   */
  public l(Function1 onClick1, Function1 onClick2, Function1 onClick3, Function1 onClick4, Function1 onClick5, Function1 onClick6, Function1 navController, Function1 route, Function1 label, Function1 modifier, Function1 alignment, int flags1, int flags2, int flags3) {
    this.a = 1;
    this.b = onClick1;
    this.c = onClick2;
    this.d = onClick3;
    this.e = onClick4;
    this.f = onClick5;
    this.g = onClick6;
    this.k = navController;
    this.l = route;
    this.m = label;
    this.n = modifier;
    this.o = alignment;
    this.h = flags1;
    this.i = flags2;
    this.j = flags3;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // a records which constructor built this instance and so which composable is restarted
    switch (this.a) {
      case 0: {
        NavHostController navHostController = (NavHostController) this.k;
        String string = (String) this.l;
        Modifier modifier = (Modifier) this.n;
        Alignment alignment = (Alignment) this.o;
        String string2 = (String) this.m;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // The call follows the first constructor's parameter order k, l, n, o, m, so the label in
        // m comes after the modifier and alignment.
        return NavHostKt.n(navHostController, string, modifier, alignment, string2, b, c, d, e, f, g, h, i, j, composer, changed);
      }
      default: {
        Function1 function1 = (Function1) this.k;
        Function1 function12 = (Function1) this.l;
        Function1 function13 = (Function1) this.m;
        Function1 function14 = (Function1) this.n;
        Function1 function15 = (Function1) this.o;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // Here the order is k, l, m, n, o, again matching the second constructor's parameter
        // order, with the six functions b to g passed first.
        return InputHandlerKt.j(b, c, d, e, f, g, function1, function12, function13, function14, function15, h, i, j, composer, changed);
      }
    }
  }
}
