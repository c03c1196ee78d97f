/*
 * Forwards each lifecycle event to DialogHostKt.c, together with the back stack entry, entry list
 * and enabled flag captured at construction.
 */
package androidx.navigation.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class b implements LifecycleEventObserver {
  public final boolean a;

  public final List b;

  public final NavBackStackEntry c;

  /**
   * The three values are stored once and never reassigned, so every event sees the same entry and
   * the same list object.
   */
  public b(NavBackStackEntry backStackEntry, List entries, boolean enabled) {
    this.a = enabled;
    this.b = entries;
    this.c = backStackEntry;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    List entries = this.b;
    NavBackStackEntry backStackEntry = this.c;
    DialogHostKt.c(this.a, entries, backStackEntry, source, event);
  }
}
