/*
 * Holds the argument list shared by two composables, a modifier, a click callback, content and two
 * ints, and replays it when called as a Function2 with a Composer and a boxed Integer. Kind 0
 * calls the dialog container helper and any other kind calls the tappable item base helper, both
 * with the same argument order.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.input.TappableDisplayItemKt;
import com.solvavan.android.iparkit.Components.Generic.ui.DialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Captures a modifier, a click callback, content and flags and calls the composable selected by kind. */
public final class DialogItemInvoker implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function2 content;
    /**
     * Both ints are passed through unchanged, ahead of the composer and the call-time int.
     */
    public final int flagsOne;
    public final int flagsTwo;
    public final int kind;

    public DialogItemInvoker(Modifier modifier, Function0 onClick, Function2 content, int flagsOne, int flagsTwo, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                final Composer composer = (Composer) arg0;
                // arg1 is unboxed with intValue, so a null Integer throws NullPointerException
                // before the helper runs; the default branch unboxes the same way.
                return DialogKt.invokeDialogContainer(modifier, onClick, content, flagsOne, flagsTwo, composer, ((Integer) arg1).intValue());
            default:
                final Composer composer2 = (Composer) arg0;
                return TappableDisplayItemKt.invokeTappableItemBase(modifier, onClick, content, flagsOne, flagsTwo, composer2, ((Integer) arg1).intValue());
        }
    }
}
