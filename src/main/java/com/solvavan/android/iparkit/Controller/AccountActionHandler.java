/*
 * Adapts one AccountActivity to a Kotlin one-argument function. The type fixed at construction
 * decides how invoke reads its argument: type 0 unboxes it as an Integer for
 * onCreateScreen$lambda$9, and any other type casts it to an AccountOption for onOptionSelected.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Model.AccountOption;

import kotlin.jvm.functions.Function1;

public final class AccountActionHandler implements Function1 {
    // which of the shared lambda bodies to run
    public final int type;
    public final AccountActivity activity;

    public AccountActionHandler(AccountActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                {
                    // Unboxing a null argument throws NullPointerException here, before the
                    // activity method is reached.
                    int intValue = (Integer) obj;
                    return AccountActivity.onCreateScreen$lambda$9(activity, intValue);
                }
            default:
                return AccountActivity.onOptionSelected(activity, (AccountOption) obj);
        }
    }
}
