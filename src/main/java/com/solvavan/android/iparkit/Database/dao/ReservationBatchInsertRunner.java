/*
 * Binds a reservation DAO and an array of cached reservations, so a batch body can run later on
 * the SQLiteConnection handed to invoke. Index 0 calls runUpsert and any other index calls
 * runDeleteReservations. Each target receives the DAO, the array and the connection in that order.
 */
package com.solvavan.android.iparkit.Database.dao;

import androidx.sqlite.SQLiteConnection;

import com.solvavan.android.iparkit.Database.entity.CachedReservation;

import kotlin.jvm.functions.Function1;

// Runs a batch reservation DAO body on a connection; $id selects which one.
public final class ReservationBatchInsertRunner implements Function1 {
    public final int $id;
    /**
     * The array reference is stored as passed, not copied, so the DAO body sees any edits the
     * caller makes before invoke runs.
     */
    public final CachedReservation[] $reservations;
    public final ReservationDao_Impl $self;

    public ReservationBatchInsertRunner(ReservationDao_Impl reservationDao_Impl, CachedReservation[] cachedReservationArr, int i) {
        this.$id = i;
        this.$self = reservationDao_Impl;
        this.$reservations = cachedReservationArr;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                CachedReservation[] cachedReservationArr = this.$reservations;
                ReservationDao_Impl reservationDao_Impl = this.$self;
                return ReservationDao_Impl.runUpsert(reservationDao_Impl, cachedReservationArr, sQLiteConnection);
            default:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                CachedReservation[] cachedReservationArr2 = this.$reservations;
                ReservationDao_Impl reservationDao_Impl2 = this.$self;
                return ReservationDao_Impl.runDeleteReservations(reservationDao_Impl2, cachedReservationArr2, sQLiteConnection2);
        }
    }
}
