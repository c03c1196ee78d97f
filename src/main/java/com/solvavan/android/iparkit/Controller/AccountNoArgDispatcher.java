/*
 * Wraps one of several no-argument AccountActivity callbacks as a Kotlin Function0, chosen by the
 * integer mode given at construction; invoke passes the stored activity to the matching static
 * method and returns that method's result unchanged.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class AccountNoArgDispatcher implements Function0 {

    public final int mode;

    public final AccountActivity activity;

    public AccountNoArgDispatcher(AccountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 to 3 pick a specific method; any other value, including negatives, falls through
        // to the default branch and calls AccountSubscriptionInfo$lambda$10.
        switch (this.mode) {
            case 0:
                return AccountActivity.AccountScreen$lambda$0$lambda$1(this.activity);
            case 1:
                return AccountActivity.AccountSubscriptionInfo$lambda$2(this.activity);
            case 2:
                return AccountActivity.AccountSubscriptionInfo$lambda$0(this.activity);
            case 3:
                return AccountActivity.AccountSubscriptionInfo$lambda$1(this.activity);
            default:
                return AccountActivity.AccountSubscriptionInfo$lambda$10(this.activity);
        }
    }
}
