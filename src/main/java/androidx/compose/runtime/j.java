/*
 * Packs three two-argument callbacks into one Function2, with the stored selector choosing which
 * static method gets the captured target and both arguments. Selectors 0 and 1 expect a Set and a
 * Snapshot; any other selector expects an Integer first and passes the second argument uncast.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

/** Dispatches to the lambda body selected by {@code a}. */
public final class j implements Function2 {
    public final int a;
    public final Object b;

    public j(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.a) {
            case 0:
                return Recomposer$recompositionRunner$2.a((Recomposer) this.b, (Set) first, (Snapshot) second);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.a((Channel) this.b, (Set) first, (Snapshot) second);
            default:
                return ComposerKt.a((RememberManager) this.b, (Integer) first, second);
        }
    }
}
