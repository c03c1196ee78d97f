/*
 * Wraps a captured Function1 as a Function2 that forwards it, the first argument and a Unit to one
 * of two Updater methods chosen by the selector.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Dispatches to the updater lambda body selected by {@code a}. */
public final class l implements Function2 {
    public final int a;
    public final Function1 b;

    public l(Function1 function1, int selector) {
        this.a = selector;
        this.b = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.a) {
            case 0:
                return Updater.a(this.b, first, (Unit) second);
            // Any selector other than 0 uses Updater.b; the second argument must be a Unit or
            // null, or the cast throws.
            default:
                return Updater.b(this.b, first, (Unit) second);
        }
    }
}
