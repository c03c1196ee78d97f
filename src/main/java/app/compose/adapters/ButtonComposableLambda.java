/*
 * Captures every argument a button composable needs and replays them when Compose calls this
 * Function2 with a Composer and a changed-bits integer. invoke() unpacks those two runtime
 * arguments, then passes the captured modifier, label, loading and enabled flags, action and two
 * flag ints, followed by the composer and bits, to one of two ButtonKt entry points chosen by
 * classId.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.ui.ButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final boolean loading;
    public final boolean enabled;
    public final int flags;
    public final int flags2;
    public final String label;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * The two flag ints and classId come before the modifier, while the two booleans come last;
     * several parameters share a type, so a call site with swapped arguments still compiles.
     */
    public ButtonComposableLambda(int flags, int flags2, int classId, Modifier modifier, String label, Function0 action, boolean loading, boolean enabled) {
        this.classId = classId;
        this.modifier = modifier;
        this.label = label;
        this.loading = loading;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Modifier modifier = this.modifier;
        String label = this.label;
        boolean loading = this.loading;
        boolean enabled = this.enabled;
        Function0 action = this.action;
        int flags = this.flags;
        int flags2 = this.flags2;
        Composer composer = (Composer) composerArg;
        // Unboxing assumes a non-null Integer; a null changed value throws NullPointerException
        // before any target runs.
        int bits = ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                return ButtonKt.invokePrimaryButton(modifier, label, loading, enabled, action, flags, flags2, composer, bits);
            // Any classId other than 0 selects invokeDeleteButton.
            default:
                return ButtonKt.invokeDeleteButton(modifier, label, loading, enabled, action, flags, flags2, composer, bits);
        }
    }
}
