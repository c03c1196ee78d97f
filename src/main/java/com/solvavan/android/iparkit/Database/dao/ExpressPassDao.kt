/*
 * Room DAO for the express feature's location, instruction and pass tables. Locations and
 * instructions are written with plain inserts and cleared with delete-all queries, so a refresh
 * means deleting and then inserting. Passes are looked up by barcode, observed as a Flow that
 * re-emits after the table changes, and written by upsert, which updates an existing key instead
 * of failing.
 */
package com.solvavan.android.iparkit.Database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Upsert

import com.solvavan.android.iparkit.Database.entity.ExpressInstruction
import com.solvavan.android.iparkit.Database.entity.ExpressLocation
import com.solvavan.android.iparkit.Database.entity.ExpressPass

import kotlinx.coroutines.flow.Flow

@Dao
interface ExpressPassDao {

    // LOCATION CALLS

    @Query("SELECT * FROM ExpressLocation")
    suspend fun findExpressLocations(): List<ExpressLocation>

    @Insert
    suspend fun insertExpressLocations(vararg expressLocations: ExpressLocation)

    @Query("DELETE FROM ExpressLocation")
    suspend fun deleteExpressLocations()

    // INSTRUCTION CALLS

    @Query("SELECT * FROM ExpressInstruction")
    fun getExpressInstructions(): Flow<List<ExpressInstruction>>

    @Insert
    suspend fun insertExpressInstruction(vararg expressPassInstructions: ExpressInstruction)

    @Query("DELETE FROM ExpressInstruction")
    suspend fun deleteExpressInstructions()

    // PASS CALLS

    @Query("SELECT * FROM ExpressPass WHERE barcode = :barcode")
    fun getExpressPass(barcode: String): ExpressPass?

    @Query("SELECT EXISTS(SELECT 1 FROM ExpressPass where barcode = :barcode)")
    fun expressPassExistsTF(barcode: String): Boolean

    /**
     * Overloads the barcode lookup by parameter count. This form emits the whole table and emits
     * again whenever ExpressPass changes.
     */
    @Query("SELECT * FROM ExpressPass")
    fun getExpressPass(): Flow<List<ExpressPass>>

    @Upsert
    suspend fun insertOrUpdateExpressPass(vararg expressPass: ExpressPass)

    @Query("DELETE FROM ExpressPass")
    suspend fun deleteExpressPass()

}
