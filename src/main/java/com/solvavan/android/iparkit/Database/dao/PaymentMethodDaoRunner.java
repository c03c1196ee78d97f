/*
 * Binds a payment method DAO so one of three static bodies can run later on the SQLiteConnection
 * passed to invoke. The DAO is passed first and the connection second.
 */
package com.solvavan.android.iparkit.Database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a payment method DAO body on a connection; $id selects which one.
public final class PaymentMethodDaoRunner implements Function1 {
    public final int $id;
    public final PaymentMethodDao_Impl $self;

    public PaymentMethodDaoRunner(PaymentMethodDao_Impl paymentMethodDao_Impl, int i) {
        this.$id = i;
        this.$self = paymentMethodDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 and 1 select explicit cases; 2 or any other value reaches
        // runGetDefaultPaymentMethod.
        switch (this.$id) {
            case 0:
                return PaymentMethodDao_Impl.runGetPaymentMethodsStatic(this.$self, (SQLiteConnection) obj);
            case 1:
                return PaymentMethodDao_Impl.runGetPaymentMethods(this.$self, (SQLiteConnection) obj);
            default:
                return PaymentMethodDao_Impl.runGetDefaultPaymentMethod(this.$self, (SQLiteConnection) obj);
        }
    }
}
