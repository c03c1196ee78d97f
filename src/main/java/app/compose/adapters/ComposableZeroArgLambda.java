/*
 * Turns one captured action into a Compose Function2. Its invoke() receives a Composer and a
 * changed-bits integer and hands all three to composeTopAppBarAction or to actionContent, chosen
 * by classId.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.Generic.ui.UIComponentsKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableZeroArgLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final Function0 action;

    public ComposableZeroArgLambda(int classId, Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Function0 action = this.action;
        Composer composer = (Composer) composerArg;
        // The changed value must be a non-null Integer; it is unboxed before the switch, so a bad
        // value fails before any target runs.
        int bits = ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                return UIComponentsKt.composeTopAppBarAction(action, composer, bits);
            // Every classId other than 0, not only 1, selects actionContent.
            default:
                return SelectablePaymentDisplayKt.actionContent(action, composer, bits);
        }
    }
}
