/*
 * Room DAO for cached reservations keyed by a string id. Each read comes in an observable Flow
 * form that re-emits after the table changes and a suspend form that returns a one-off snapshot.
 * Writes use upsert, entity-based delete, id-based delete or a full clear.
 */
package com.solvavan.android.iparkit.Database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

import com.solvavan.android.iparkit.Database.entity.CachedReservation

import kotlinx.coroutines.flow.Flow

@Dao
interface ReservationDao {

    @Query("SELECT * FROM CachedReservation")
    fun getReservations(): Flow<List<CachedReservation>>

    @Query("SELECT * FROM CachedReservation")
    suspend fun getReservationsStatic(): List<CachedReservation>

    /**
     * Emits null while no row has this id, and emits again when such a row is inserted or removed.
     */
    @Query("SELECT * FROM CachedReservation WHERE id = :id")
    fun getReservationFlow(id: String): Flow<CachedReservation?>

    @Query("SELECT * FROM CachedReservation WHERE id = :id")
    suspend fun getReservation(id: String): CachedReservation?

    @Upsert
    suspend fun upsertReservation(vararg loc: CachedReservation)

    @Delete
    suspend fun deleteReservations(vararg res: CachedReservation)

    @Query("DELETE FROM CachedReservation WHERE id = :id")
    suspend fun deleteSingleReservationById(id: String)

    @Query("DELETE FROM CachedReservation")
    suspend fun deleteAllReservations()
}
