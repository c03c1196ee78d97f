package com.solvavan.android.iparkit.Database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.solvavan.android.iparkit.Database.entity.CachedSubscription

import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionDao {

    @Query("DELETE FROM CachedSubscription")
    suspend fun delete()

    @Upsert
    suspend fun insertOrUpdate(sub: CachedSubscription)

    /**
     * The table holds one subscription: the old row is removed before the new one is written,
     * both in one transaction.
     */
    @Transaction
    suspend fun insertOrUpdateTransaction(c: CachedSubscription) {
        delete()
        insertOrUpdate(c)
    }

    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM CachedSubscription")
    fun getSubscription(): Flow<CachedSubscription?>

    @Query("SELECT * FROM CachedSubscription")
    suspend fun getSubscriptionStatic(): CachedSubscription?
}
