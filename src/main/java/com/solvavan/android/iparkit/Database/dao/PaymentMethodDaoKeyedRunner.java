/*
 * Binds a payment method DAO and a vehicle id, so a single-argument body can later run on the
 * SQLiteConnection passed to invoke. Index 0 calls runGetPaymentMethod and any other index calls
 * runGetPaymentMethodFlow.
 */
package com.solvavan.android.iparkit.Database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a keyed payment method DAO body on a connection; $id selects which one.
public final class PaymentMethodDaoKeyedRunner implements Function1 {
    public final int $id;
    public final PaymentMethodDao_Impl $self;
    /**
     * Captured at construction and passed first to the target, ahead of the DAO and the
     * connection; a null id is forwarded as is.
     */
    public final String $vehicleId;

    public PaymentMethodDaoKeyedRunner(String str, PaymentMethodDao_Impl paymentMethodDao_Impl, int i) {
        this.$id = i;
        this.$vehicleId = str;
        this.$self = paymentMethodDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                PaymentMethodDao_Impl paymentMethodDao_Impl = this.$self;
                return PaymentMethodDao_Impl.runGetPaymentMethod(this.$vehicleId, paymentMethodDao_Impl, sQLiteConnection);
            default:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                PaymentMethodDao_Impl paymentMethodDao_Impl2 = this.$self;
                return PaymentMethodDao_Impl.runGetPaymentMethodFlow(this.$vehicleId, paymentMethodDao_Impl2, sQLiteConnection2);
        }
    }
}
