/*
 * Adapts a Kotlin function to a dialog button click by passing it, with the dialog and the button
 * index, to one of three Extensions helpers chosen by variant.
 */
package com.solvavan.android.iparkit.Utilities;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final Function callback;
    public final int variant;
    
    public DialogClickListener(Function callback, int variant) {
        this.callback = callback;
        this.variant = variant;
    }
    
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // For variants 0 and 1 the callback must be a Function2, and for any other value a
        // Function1; otherwise the cast throws ClassCastException when the button is clicked.
        switch (variant) {
            case 0: Extensions.invokeDualNegativeAction((Function2) callback, dialog, which); break;
            case 1: Extensions.invokeDualPositiveAction((Function2) callback, dialog, which); break;
            default: Extensions.invokeSingleButtonAction((Function1) callback, dialog, which); break;
        }
    }
}
