/*
 * Binds a subscription DAO so a body can run later on the connection passed to invoke. Index 0
 * calls queryStaticSubscription and any other index calls runGetSubscription, each with the DAO
 * first and the connection second.
 */
package com.solvavan.android.iparkit.Database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a subscription DAO body on a connection; $id selects which one.
public final class SubscriptionDaoRunner implements Function1 {
    public final int $id;
    public final SubscriptionDao_Impl $self;

    public SubscriptionDaoRunner(SubscriptionDao_Impl subscriptionDao_Impl, int i) {
        this.$id = i;
        this.$self = subscriptionDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return SubscriptionDao_Impl.queryStaticSubscription(this.$self, (SQLiteConnection) obj);
            default:
                return SubscriptionDao_Impl.runGetSubscription(this.$self, (SQLiteConnection) obj);
        }
    }
}
