/*
 * Room data access for cached vehicle details: an upsert write, plus a one-shot suspend read and
 * an observable Flow read over the same query.
 */
package com.solvavan.android.iparkit.Database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.solvavan.android.iparkit.Database.entity.CachedVehicleDetails

import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleDetailsDao {
   @Upsert
   suspend fun createOrUpdateCache(entity: CachedVehicleDetails)
   /**
    * Returns null when the table is empty; with several rows only the first row read is returned.
    */
   @Query("select *from CachedVehicleDetails")
   suspend fun getCache() : CachedVehicleDetails?
   @Query("select *from CachedVehicleDetails")
   fun getCacheFlow() : Flow<CachedVehicleDetails?>
}
