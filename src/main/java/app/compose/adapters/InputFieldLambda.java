/*
 * Captures a Modifier, a String, a boolean and the changed and defaults ints. On invoke it passes
 * them, with the Composer and the Integer argument, to either the password checker helper or the
 * input field helper.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.text.TextKt;
import com.solvavan.android.iparkit.Components.Generic.ui.PasswordCheckerKt;

import kotlin.jvm.functions.Function2;

// Recomposition callback shared by PasswordCheckerKt and TextKt; kind selects the target.
public final class InputFieldLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public InputFieldLambda(Modifier modifier, String text, boolean flag, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 selects the password checker, and every other value selects the input field. Both
        // helpers take the same argument list, so the captured fields serve either one unchanged.
        return switch (this.kind) {
            case 0 -> PasswordCheckerKt.PasswordChecker$lambda$0(this.modifier, this.text, this.flag, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default -> TextKt.InputField$lambda$0(this.modifier, this.text, this.flag, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        };
    }
}
