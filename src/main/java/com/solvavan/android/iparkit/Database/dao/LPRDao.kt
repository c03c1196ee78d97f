package com.solvavan.android.iparkit.Database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.solvavan.android.iparkit.Database.entity.CachedPlate

import kotlinx.coroutines.flow.Flow

@Dao
interface LPRDao {

    @Query("SELECT * FROM CachedPlate")
    fun getAll(): Flow<List<CachedPlate>>

    @Query("SELECT * FROM CachedPlate")
    suspend fun getAllStatic(): List<CachedPlate>

    /**
     * Returns null when no plate has that id.
     */
    @Query("SELECT * FROM CachedPlate WHERE plateID = :plateId")
    suspend fun getPlateById(plateId: Int): CachedPlate?

    /**
     * The first plate flagged default, or null when none is.
     */
    suspend fun getDefaultPlate(): CachedPlate? = getAllStatic().firstOrNull { it.defaultTF }

    /**
     * Inserts the plate, or updates the stored one with the same plateID.
     */
    @Upsert
    suspend fun updateOrInsertPlate(plate: CachedPlate)

    @Query("DELETE FROM CachedPlate WHERE plateID = :plateId")
    suspend fun deletePlateById(plateId: Int)

    @Query("DELETE FROM CachedPlate")
    suspend fun deleteAll()

    /**
     * The plates passed in replace the whole table, in one transaction: a plate stored before
     * but not passed is removed.
     */
    @Transaction
    suspend fun updateOrInsertPlateTransaction(vararg plates: CachedPlate) {
        deleteAll()
        plates.forEach { updateOrInsertPlate(it) }
    }
}
