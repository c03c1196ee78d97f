/*
 * Binds a reservation DAO and a vehicle id, so a single-argument body can run later on the
 * supplied SQLiteConnection. Index 0 calls runGetReservation and any other index calls
 * runGetReservationFlow.
 */
package com.solvavan.android.iparkit.Database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a keyed reservation DAO body on a connection; $id selects which one.
public final class ReservationKeyedRunner implements Function1 {
    public final int $id;
    public final ReservationDao_Impl $self;
    /**
     * Passed first to both targets, ahead of the DAO and the connection, which is the reverse of
     * the DAO-first order used by the runners without an id.
     */
    public final String $vehicleId;

    public ReservationKeyedRunner(String str, ReservationDao_Impl reservationDao_Impl, int i) {
        this.$id = i;
        this.$vehicleId = str;
        this.$self = reservationDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                ReservationDao_Impl reservationDao_Impl = this.$self;
                return ReservationDao_Impl.runGetReservation(this.$vehicleId, reservationDao_Impl, sQLiteConnection);
            default:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                ReservationDao_Impl reservationDao_Impl2 = this.$self;
                return ReservationDao_Impl.runGetReservationFlow(this.$vehicleId, reservationDao_Impl2, sQLiteConnection2);
        }
    }
}
