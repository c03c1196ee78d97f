/*
 * Adapts two callbacks that capture an object and two ints into a Function1, forwarding them with
 * the invoke argument to the static method the selector picks.
 */
package androidx.compose.ui.text;

import android.content.Context;

import androidx.compose.ui.graphics.Path;

import com.solvavan.android.iparkit.Components.Generic.text.TextKt;

import kotlin.jvm.functions.Function1;

/** Dispatches to the lambda body selected by {@code a}, passing the captured values. */
public final class d implements Function1 {
    public final int a;
    public final Object d;
    public final int b;
    public final int c;

    /**
     * Constructor order differs from field order: d(3, 7, 0, p) stores selector 0 in a, p in d, 3
     * in b and 7 in c.
     */
    public d(int value, int end, int selector, Object target) {
        this.a = selector;
        this.d = target;
        this.b = value;
        this.c = end;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.a) {
            case 0:
                return MultiParagraph.b((Path) this.d, this.b, this.c, (ParagraphInfo) argument);
            // Any selector but 0 lands here, so d must then be a String and the argument a
            // Context, or the casts throw.
            default:
                return TextKt.invoke$getHtmlTextView$lambda$3((String) this.d, this.b, this.c, (Context) argument);
        }
    }
}
