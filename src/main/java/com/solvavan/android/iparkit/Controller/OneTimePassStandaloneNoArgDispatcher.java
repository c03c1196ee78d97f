/*
 * No-argument callbacks bound to a OneTimePassStandaloneActivity, covering parking-details
 * handlers. The mode picks the static method, which receives the stored activity, and its return
 * value is passed back from invoke.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class OneTimePassStandaloneNoArgDispatcher implements Function0 {

    public final int mode;

    public final OneTimePassStandaloneActivity activity;

    public OneTimePassStandaloneNoArgDispatcher(OneTimePassStandaloneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 to 4 are explicit; every other value calls
        // ParkingDetailsSheet$lambda$6$lambda$4. Mode 1 reaches ParkingDetailsSheet$lambda$6 while
        // 3, 4 and the default reach methods nested under that name, so the numbers are not
        // interchangeable.
        switch (this.mode) {
            case 0:
                return OneTimePassStandaloneActivity.parkingDetailsRecyclerView$lambda$11(this.activity);
            case 1:
                return OneTimePassStandaloneActivity.ParkingDetailsSheet$lambda$6(this.activity);
            case 2:
                return OneTimePassStandaloneActivity.ParkingDetailsSheet$lambda$5(this.activity);
            case 3:
                return OneTimePassStandaloneActivity.ParkingDetailsSheet$lambda$6$lambda$0(this.activity);
            case 4:
                return OneTimePassStandaloneActivity.ParkingDetailsSheet$lambda$6$lambda$1(this.activity);
            default:
                return OneTimePassStandaloneActivity.ParkingDetailsSheet$lambda$6$lambda$4(this.activity);
        }
    }
}
