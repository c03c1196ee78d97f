/*
 * One-argument Kotlin function bound to a MemberSignupPlateActivity. Type 0 passes a String to
 * setPlateNumber and any other type passes a java.time.ZonedDateTime to setRentalReturnTime.
 */
package com.solvavan.android.iparkit.Controller;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class PlateInputHandler implements Function1 {
    // which of the shared lambda bodies to run
    public final int type;
    public final MemberSignupPlateActivity activity;

    public PlateInputHandler(MemberSignupPlateActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast inside each branch, so the caller must supply the class that
        // matches the instance's type.
        switch (type) {
            case 0:
                return MemberSignupPlateActivity.setPlateNumber(activity, (String) obj);
            default:
                return MemberSignupPlateActivity.setRentalReturnTime(activity, (ZonedDateTime) obj);
        }
    }
}
