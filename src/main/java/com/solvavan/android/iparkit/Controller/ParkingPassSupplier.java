/*
 * No-argument Kotlin function that captures a one-argument callback and hands it to a static
 * method chosen by the action. invoke returns that method's result. Actions 0 and 1 go to
 * GuestPayment, and all other actions go to ParkingPassHomeActivity, split between its single
 * prepay screen and its express pass content. The callback is only passed along here, never
 * called, and is not checked for null.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParkingPassSupplier implements Function0 {
    /**
     * Values 0 to 24 each select a case, and any other value takes the default branch, giving 26
     * distinct target methods in all.
     */
    public final int action;
    /**
     * Forwarded as the only argument of every branch. Whether and when it runs depends on the
     * target method.
     */
    public final Function1 callback;

    public ParkingPassSupplier(Function1 function1, int i) {
        this.action = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Example: an instance built with action 12 calls expressPassContent$lambda$58$lambda$57
        // with the captured callback each time invoke is called.
        switch (this.action) {
            case 0:
                // Actions 0 and 1 are the only ones that reach GuestPayment; their numbering does
                // not follow the order of the lambda suffixes.
                return GuestPayment.card$lambda$24(this.callback);
            case 1:
                return GuestPayment.card$lambda$21(this.callback);
            case 2:
                // Actions 2 to 8 target PrepaySingleScreen lambdas, and the default branch targets
                // one more.
                return ParkingPassHomeActivity.PrepaySingleScreen$lambda$16$lambda$15$lambda$14(this.callback);
            case 3:
                return ParkingPassHomeActivity.PrepaySingleScreen$lambda$22$lambda$21$lambda$20(this.callback);
            case 4:
                return ParkingPassHomeActivity.PrepaySingleScreen$lambda$29$lambda$28(this.callback);
            case 5:
                return ParkingPassHomeActivity.PrepaySingleScreen$lambda$17$lambda$16$lambda$15(this.callback);
            case 6:
                return ParkingPassHomeActivity.PrepaySingleScreen$lambda$11$lambda$10(this.callback);
            case 7:
                return ParkingPassHomeActivity.PrepaySingleScreen$lambda$28$lambda$27$lambda$26(this.callback);
            case 8:
                return ParkingPassHomeActivity.PrepaySingleScreen$lambda$33$lambda$32$lambda$31(this.callback);
            case 9:
                // Actions 9 to 24 target expressPassContent lambdas.
                return ParkingPassHomeActivity.expressPassContent$lambda$38$lambda$37$lambda$36(this.callback);
            case 10:
                return ParkingPassHomeActivity.expressPassContent$lambda$17$lambda$16$lambda$15(this.callback);
            case 11:
                return ParkingPassHomeActivity.expressPassContent$lambda$30$lambda$29$lambda$28(this.callback);
            case 12:
                return ParkingPassHomeActivity.expressPassContent$lambda$58$lambda$57(this.callback);
            case 13:
                return ParkingPassHomeActivity.expressPassContent$lambda$49$lambda$48$lambda$47(this.callback);
            case 14:
                return ParkingPassHomeActivity.expressPassContent$lambda$19$lambda$18(this.callback);
            case 15:
                return ParkingPassHomeActivity.expressPassContent$lambda$28$lambda$27(this.callback);
            case 16:
                return ParkingPassHomeActivity.expressPassContent$lambda$53$lambda$52$lambda$51(this.callback);
            case 17:
                return ParkingPassHomeActivity.expressPassContent$lambda$25$lambda$24(this.callback);
            case 18:
                return ParkingPassHomeActivity.expressPassContent$lambda$45$lambda$44$lambda$43(this.callback);
            case 19:
                return ParkingPassHomeActivity.expressPassContent$lambda$33$lambda$32$lambda$31(this.callback);
            case 20:
                return ParkingPassHomeActivity.expressPassContent$lambda$35$lambda$34$lambda$33(this.callback);
            case 21:
                return ParkingPassHomeActivity.expressPassContent$lambda$39$lambda$38(this.callback);
            case 22:
                return ParkingPassHomeActivity.expressPassContent$lambda$61$lambda$60(this.callback);
            case 23:
                return ParkingPassHomeActivity.expressPassContent$lambda$22$lambda$21$lambda$20(this.callback);
            case 24:
                return ParkingPassHomeActivity.expressPassContent$lambda$41$lambda$40(this.callback);
            // Catches action 25 and every other unmatched value, so an out-of-range action still
            // calls a PrepaySingleScreen lambda instead of throwing.
            default:
                return ParkingPassHomeActivity.PrepaySingleScreen$lambda$22$lambda$21(this.callback);
        }
    }
}
