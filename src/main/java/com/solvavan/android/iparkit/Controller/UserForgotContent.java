/*
 * Compose content function bound to a UserForgotActivity. invoke casts its Composer and int and
 * calls TitleAndBack$lambda$13 for type 0 or screenContent for any other type, and returns that
 * method's result.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class UserForgotContent implements Function2 {
    // which of the shared lambda bodies to run
    public final int type;
    public final UserForgotActivity activity;

    public UserForgotContent(UserForgotActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException here on unboxing.
        int iIntValue = (Integer) obj2;
        switch (type) {
            case 0:
                return UserForgotActivity.TitleAndBack$lambda$13(activity, composer, iIntValue);
            default:
                return UserForgotActivity.screenContent(activity, composer, iIntValue);
        }
    }
}
