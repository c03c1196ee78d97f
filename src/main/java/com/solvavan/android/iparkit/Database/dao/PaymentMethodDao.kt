package com.solvavan.android.iparkit.Database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.solvavan.android.iparkit.Database.entity.CachedPaymentMethod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
interface PaymentMethodDao {

    @Query("SELECT * FROM CachedPaymentMethod")
    fun getAll(): Flow<List<CachedPaymentMethod>>

    /**
     * Returns null when no payment method has that id.
     */
    @Query("SELECT * FROM CachedPaymentMethod WHERE id = :id")
    suspend fun getPaymentById(id: String): CachedPaymentMethod?

    @Query("SELECT * FROM CachedPaymentMethod WHERE status = :status")
    suspend fun getPaymentByStatus(status: String): List<CachedPaymentMethod>

    /**
     * The method that pays the monthly bill: the one whose status is "autobill_default", else the
     * combined "default"; null when neither is stored.
     */
    fun getMonthlyDefault(): Flow<CachedPaymentMethod?> = getAll().map { methods ->
        methods.firstOrNull { it.status == "autobill_default" } ?: methods.firstOrNull { it.status == "default" }
    }

    /**
     * The method that pays hourly parking: "hourly_default", else the combined "default".
     */
    suspend fun getHourlyDefault(): CachedPaymentMethod? =
        getPaymentByStatus("hourly_default").firstOrNull() ?: getPaymentByStatus("default").firstOrNull()

    /**
     * Inserts the method, or updates the stored one with the same id.
     */
    @Upsert
    suspend fun insertOrUpdate(payment: CachedPaymentMethod)

    @Query("DELETE FROM CachedPaymentMethod")
    suspend fun deleteAll()

    /**
     * The methods passed in replace the whole table, in one transaction.
     */
    @Transaction
    suspend fun insertOrUpdateAllTransaction(vararg payments: CachedPaymentMethod) {
        deleteAll()
        payments.forEach { insertOrUpdate(it) }
    }
}
