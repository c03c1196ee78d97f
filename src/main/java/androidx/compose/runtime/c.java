/*
 * Wraps one of three no-argument calls as a Function0: the selector given at construction decides
 * which static method receives the stored target when invoke runs.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/** Dispatches to the lambda body selected by {@code a}. */
public final class c implements Function0 {
    public final int a;
    public final Object b;

    public c(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return ComposerImpl.d((ComposerImpl) this.b);
            case 1:
                return ComposerImpl.b((ComposerImpl) this.b);
            // Any selector other than 0 or 1, such as 2 or -1, lands here, so the target must then
            // be a Recomposer or the cast throws.
            default:
                return Recomposer.d((Recomposer) this.b);
        }
    }
}
