/*
 * Zero-argument callback holding a OneTimePassGuestPlate; mode 0 calls onStateChanged$lambda$1
 * with it and any other mode calls onCreate$lambda$0, returning that method's result.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class OneTimePassGuestPlateDispatcher implements Function0 {

    public final int mode;

    public final OneTimePassGuestPlate plate;

    public OneTimePassGuestPlateDispatcher(OneTimePassGuestPlate plate, int mode) {
        this.mode = mode;
        this.plate = plate;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return OneTimePassGuestPlate.onStateChanged$lambda$1(this.plate);
            default:
                return OneTimePassGuestPlate.onCreate$lambda$0(this.plate);
        }
    }
}
