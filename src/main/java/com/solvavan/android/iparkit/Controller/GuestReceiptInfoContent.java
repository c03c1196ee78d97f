/*
 * Compose content function bound to a GuestReceiptInfo. invoke casts its Composer and int and
 * forwards them, with the info object, to onRateTheAppClick for type 0 or to receiptContent for
 * any other type.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GuestReceiptInfoContent implements Function2 {
    // which of the shared lambda bodies to run
    public final int type;
    public final GuestReceiptInfo info;

    public GuestReceiptInfoContent(GuestReceiptInfo info, int i) {
        type = i;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int is read by unboxing, so a null second argument throws NullPointerException
        // before any branch runs.
        int type = this.type;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        switch (type) {
            case 0:
                return GuestReceiptInfo.onRateTheAppClick(info, composer, iIntValue);
            default:
                return GuestReceiptInfo.receiptContent(info, composer, iIntValue);
        }
    }
}
