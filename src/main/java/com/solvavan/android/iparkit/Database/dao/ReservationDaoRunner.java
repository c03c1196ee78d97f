/*
 * Binds a reservation DAO so a body can run later on the connection passed to invoke. Index 0
 * calls runGetReservationsStatic and every other index calls runGetReservations; both take the DAO
 * first.
 */
package com.solvavan.android.iparkit.Database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a reservation DAO body on a connection; $id selects which one.
public final class ReservationDaoRunner implements Function1 {
    public final int $id;
    public final ReservationDao_Impl $self;

    public ReservationDaoRunner(ReservationDao_Impl reservationDao_Impl, int i) {
        this.$id = i;
        this.$self = reservationDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                // The connection is cast first, so an argument that is not an SQLiteConnection
                // fails before the DAO is reached.
                return ReservationDao_Impl.runGetReservationsStatic(this.$self, (SQLiteConnection) obj);
            default:
                return ReservationDao_Impl.runGetReservations(this.$self, (SQLiteConnection) obj);
        }
    }
}
