/*
 * Serves as the restart lambda for two input composables, a switch and an internal checkbox. It
 * re-calls the one picked by kind with the stored modifier, enabled flag, callback and two change
 * masks, followed by the Composer and Int given to invoke.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.IParkitSwitchKt;
import com.solvavan.android.iparkit.Components.Generic.input.InputsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda that re-invokes the composable chosen by {@link #kind} with its captured
 * modifier, enabled state, callback and flags.
 */
public final class InputComposeLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 callback;
    public final int changed1;
    public final int changed;

    /**
     * Parameter order differs from the call order: here changed1 and changed come first and
     * callback precedes enabled, while the calls pass enabled before callback and the masks last.
     */
    public InputComposeLambda(int changed1, int changed, int kind, Modifier modifier, Function1 callback, boolean enabled) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.changed1 = changed1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed2) {
        // Only kind 0 selects the switch; every other value selects the checkbox.
        switch (kind) {
            case 0:
                final int flags = (Integer) changed2;
                return IParkitSwitchKt.updateIParKItSwitch(modifier, enabled, callback, changed1, changed, (Composer) composer,  flags);
            default:
                final int flags0 = (Integer) changed2;
                return InputsKt.recomposeInternalCheckbox(modifier, enabled, callback, changed1, changed, (Composer) composer,  flags0);
        }
    }
}
