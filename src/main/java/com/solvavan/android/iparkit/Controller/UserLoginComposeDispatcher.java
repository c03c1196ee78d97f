/*
 * Bundles several two-argument callbacks of UserLoginActivity into one Function2 type, bound to
 * one activity. Unlike the other two-argument wrappers, the argument types depend on the mode:
 * some modes take a Composer and integer flags, others a Boolean with a Garages or Reservation
 * value.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.Model.Reservation;

import kotlin.jvm.functions.Function2;

public final class UserLoginComposeDispatcher implements Function2 {

    public final int mode;

    public final UserLoginActivity activity;

    public UserLoginComposeDispatcher(UserLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Casting happens inside each branch, so the caller must pass arguments matching the mode;
        // for example mode 1 expects a Boolean and a Garages, and a null Boolean throws
        // NullPointerException on unboxing.
        switch (this.mode) {
            case 0:
                return UserLoginActivity.onCreate$lambda$0(this.activity, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return UserLoginActivity.onCreate$lambda$9(this.activity, ((Boolean) p1).booleanValue(), (Garages) p2);
            case 2:
                return UserLoginActivity.onCreate$lambda$10(this.activity, ((Boolean) p1).booleanValue(), (Reservation) p2);
            case 3:
                return UserLoginActivity.onCreate$lambda$1(this.activity, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return UserLoginActivity.onCreate$lambda$2(this.activity, (Composer) p1, ((Integer) p2).intValue());
            // Modes 0, 3, 4 and the default take a Composer and flags; mode 5 or any unlisted
            // value reaches onCreate$lambda$3.
            default:
                return UserLoginActivity.onCreate$lambda$3(this.activity, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
