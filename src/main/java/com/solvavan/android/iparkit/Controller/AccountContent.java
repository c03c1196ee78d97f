/*
 * Wraps one AccountActivity as a Kotlin two-argument function that Compose calls with a Composer
 * and an int. The type chosen at construction routes each call to one of five static
 * AccountActivity content methods, with the activity passed first and the method's result
 * returned.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccountContent implements Function2 {
    // which of the shared lambda bodies to run
    public final int type;
    public final AccountActivity activity;

    public AccountContent(AccountActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer and int are cast before the switch, so every branch gets the same two
        // arguments. Types 4, 9 and -1 all fall to footerContent.
        int type = this.type;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        switch (type) {
            case 0:
                return AccountActivity.onCreateTheme(activity, composer, iIntValue);
            case 1:
                return AccountActivity.accountContent(activity, composer, iIntValue);
            case 2:
                return AccountActivity.headerContent(activity, composer, iIntValue);
            case 3:
                return AccountActivity.optionsContent(activity, composer, iIntValue);
            default:
                return AccountActivity.footerContent(activity, composer, iIntValue);
        }
    }
}
