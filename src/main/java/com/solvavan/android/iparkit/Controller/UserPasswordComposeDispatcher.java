/*
 * Two-argument callback bound to a UserPasswordActivity: modes 0 and 1 treat the arguments as a
 * Composer and integer flags for setupUI content, while any other mode treats them as a Boolean
 * and a String.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class UserPasswordComposeDispatcher implements Function2 {

    public final int mode;

    public final UserPasswordActivity activity;

    public UserPasswordComposeDispatcher(UserPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each branch does its own casting, so the first argument's type must match the mode;
        // passing a Composer to the default branch throws ClassCastException.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return UserPasswordActivity.setupUI$lambda$5(this.activity, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return UserPasswordActivity.setupUI$lambda$3(this.activity, composer, intValue);
            }
            default:
                // The Boolean is unboxed, so a null first argument fails here; the String is
                // passed through uncast to any primitive.
                return UserPasswordActivity.onCreate$lambda$12$lambda$11$lambda$10(this.activity, ((Boolean) p1).booleanValue(), (String) p2);
        }
    }
}
