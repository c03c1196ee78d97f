/*
 * Wraps stored content as a three-argument function whose first argument is a layout scope, and
 * forwards that scope, the Composer and the unboxed Integer to the helper kind selects. Kind 0
 * expects a ColumnScope and calls the dialog column content helper; any other kind expects a
 * LazyItemScope and calls the payment list item helper.
 */
package app.compose.adapters;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.Generic.ui.DialogKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Captures content and calls the scoped composable selected by kind with it. */
public final class ScopedContentInvoker implements Function3 {
    public final Function2 content;
    public final int kind;

    /**
     * Kind comes first here and content second; the content is the only captured value and is
     * passed first to either helper.
     */
    public ScopedContentInvoker(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                final ColumnScope columnScope = (ColumnScope) arg0;
                final Composer composer = (Composer) arg1;
                return DialogKt.invokeDialogColumnContent(content, columnScope, composer, ((Integer) arg2).intValue());
            default:
                // For any kind other than 0 the scope object must be a LazyItemScope, otherwise
                // this cast throws ClassCastException, so the scope handed in must match the kind.
                final LazyItemScope lazyItemScope = (LazyItemScope) arg0;
                final Composer composer2 = (Composer) arg1;
                return SelectablePaymentDisplayKt.invokePaymentListItem(content, lazyItemScope, composer2, ((Integer) arg2).intValue());
        }
    }
}
