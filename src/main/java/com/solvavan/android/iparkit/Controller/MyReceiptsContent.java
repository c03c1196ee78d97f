/*
 * Compose content function bound to a MyReceiptsActivity. invoke casts its Composer and int, then
 * calls onCreateTheme for type 0 or receiptsContent for any other type, and returns that call's
 * result.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MyReceiptsContent implements Function2 {
    // which of the shared lambda bodies to run
    public final int type;
    public final MyReceiptsActivity activity;

    public MyReceiptsContent(MyReceiptsActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts come before the switch, so a null int argument throws NullPointerException
        // whichever branch is chosen.
        int type = this.type;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        switch (type) {
            case 0:
                return MyReceiptsActivity.onCreateTheme(activity, composer, iIntValue);
            default:
                return MyReceiptsActivity.receiptsContent(activity, composer, iIntValue);
        }
    }
}
