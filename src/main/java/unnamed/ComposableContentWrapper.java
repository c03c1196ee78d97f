/*
 * Adapts a stored content lambda to a two-argument Composer call; invoke casts its arguments and
 * forwards content, the captured changed value and both arguments to the helper chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** Composable restart lambda; {@code kind} selects which composable is re-invoked. */
public final class ComposableContentWrapper implements Function2 {
    public final int kind;
    public final Function2 content;

    public ComposableContentWrapper(int changed, int kind, Function2 function2) {
        this.kind = kind;
        this.content = function2;
        this.changed = changed;

    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer1 = (Composer) composer;
        // Unboxing throws if the second argument is null or not an Integer.
        int intValue = ((Integer) changed).intValue();

        // Any kind other than 0 takes the EffectsKt path.
        switch (kind) {
            case 0:
                return ThemeKt.themeWithChangedFlags(content, this.changed, composer1, intValue);
            default:
                return EffectsKt.a(content, this.changed, composer1, intValue);
        }
    }

    /**
     * Set from the constructor's first argument and passed on unchanged on every call.
     */
    public final int changed;
}
