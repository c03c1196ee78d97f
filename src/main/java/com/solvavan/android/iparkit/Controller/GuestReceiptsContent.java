/*
 * Compose content function bound to a GuestReceiptsActivity. Type 0 routes the Composer and int to
 * onCreateScreen and any other type to receiptsContent, and the routed method's result becomes the
 * return value.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GuestReceiptsContent implements Function2 {
    // which of the shared lambda bodies to run
    public final int type;
    public final GuestReceiptsActivity activity;

    public GuestReceiptsContent(GuestReceiptsActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so each branch receives the same Composer and
        // int.
        int type = this.type;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        switch (type) {
            case 0:
                return GuestReceiptsActivity.onCreateScreen(activity, composer, iIntValue);
            default:
                return GuestReceiptsActivity.receiptsContent(activity, composer, iIntValue);
        }
    }
}
