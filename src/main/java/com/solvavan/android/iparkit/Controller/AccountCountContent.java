/*
 * Compose content function bound to an AccountActivity and a fixed count. invoke casts its
 * Composer and int and passes them, with the activity and the count, to one of three
 * AccountActivity methods picked by type.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccountCountContent implements Function2 {
    // which of the shared lambda bodies to run
    public final int type;
    public final AccountActivity activity;
    public final int count;

    /**
     * Parameter order differs from field order: the first int is the count and the second is the
     * type, so new AccountCountContent(a, 5, 1) calls optionRow with count 5.
     */
    public AccountCountContent(AccountActivity activity, int i, int i1) {
        type = i1;
        this.activity = activity;
        count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        switch (type) {
            case 0:
                return AccountActivity.onCreateTheme$lambda$4(activity, count, composer, iIntValue);
            case 1:
                return AccountActivity.optionRow(activity, count, composer, iIntValue);
            default:
                return AccountActivity.badgeContent(activity, count, composer, iIntValue);
        }
    }
}
