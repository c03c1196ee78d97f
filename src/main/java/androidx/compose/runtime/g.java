/*
 * Packs eleven one-argument callbacks into a single Function1 type: the constructor stores a
 * target and a selector, and invoke casts the target and the argument to the types that selector
 * expects before forwarding both to a static method. Instances hold no other state, so two built
 * with the same target and selector behave the same.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/** Dispatches to the lambda body selected by {@code a}. */
public final class g implements Function1 {
    public final int a;
    public final Object b;

    public g(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.a) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) this.b, (NestedMovableContent) argument);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.b((MutableScatterSet) this.b, argument);
            case 2:
                return ComposerImpl.c(this.b, argument);
            case 3:
                return MovableContentState.a((MovableContentState) this.b, (MovableContentStateReference) argument);
            case 4:
                return Recomposer.a((ControlledComposition) this.b, argument);
            case 5:
                return Recomposer.f((Recomposer) this.b, (Throwable) argument);
            // Cases 6 to 9 pair each state holder with a boxed value of one type; a mismatched
            // box, e.g. an Integer sent to case 6, throws ClassCastException.
            case 6:
                return SnapshotMutableDoubleStateImpl.c((SnapshotMutableDoubleStateImpl) this.b, (Double) argument);
            case 7:
                return SnapshotMutableFloatStateImpl.c((SnapshotMutableFloatStateImpl) this.b, (Float) argument);
            case 8:
                return SnapshotMutableIntStateImpl.c((SnapshotMutableIntStateImpl) this.b, (Integer) argument);
            case 9:
                return SnapshotMutableLongStateImpl.c((SnapshotMutableLongStateImpl) this.b, (Long) argument);
            // Every selector above 9, and any negative one, reaches this branch, which passes the
            // argument uncast.
            default:
                return SnapshotMutableStateImpl.c((SnapshotMutableStateImpl) this.b, argument);
        }
    }
}
