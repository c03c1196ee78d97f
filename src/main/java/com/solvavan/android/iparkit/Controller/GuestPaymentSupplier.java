/*
 * Zero-argument Kotlin function bound to a GuestPayment. Type 0 returns
 * GuestPayment.finishActivity(payment) and every other type returns
 * GuestPayment.dismissDialog(payment).
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class GuestPaymentSupplier implements Function0 {
    // which of the shared lambda bodies to run
    public final int type;
    /**
     * The GuestPayment instance is passed as the sole argument to whichever static method runs.
     */
    public final GuestPayment payment;

    public GuestPaymentSupplier(GuestPayment payment, int i) {
        type = i;
        this.payment = payment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return GuestPayment.finishActivity(payment);
            default:
                return GuestPayment.dismissDialog(payment);
        }
    }
}
