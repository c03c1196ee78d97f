/*
 * Backs LPRDao with Room. Each read prepares its SQL on a connection from __db, finds every column
 * by name and copies each row into a CachedPlate. Writes go through performSuspending or the
 * shared upsert adapter. getAll returns a Flow that Room runs again whenever the CachedPlate table
 * changes, while the other methods suspend and run once. updateOrInsertPlateTransaction reuses the
 * interface's own body, so its deleteAll and upserts share one transaction. The column lookups and
 * the row mapping are repeated in all three queries, so a change to CachedPlate's columns must be
 * made in each of them.
 */
package com.solvavan.android.iparkit.Database.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.solvavan.android.iparkit.Database.entity.CachedPlate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LPRDao_Impl(
  __db: RoomDatabase,
) : LPRDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by updateOrInsertPlate and, through it, by the transactional
   * replace of the whole table.
   */
  private val __upsertAdapterOfCachedPlate: EntityUpsertAdapter<CachedPlate>

  init {
    this.__db = __db
    // The INSERT is tried first; on a plateID conflict the UPDATE rewrites the stored row.
    this.__upsertAdapterOfCachedPlate = EntityUpsertAdapter<CachedPlate>(LPRDaoInsertAdapter(),
        LPRDaoUpdateAdapter())
  }

  public override fun getAll(): Flow<List<CachedPlate>> {
    val _sql: String = "SELECT * FROM CachedPlate"
    // The false means the query runs without a transaction. The table name array tells Room which
    // writes make the Flow emit a new list, read again in full.
    return createFlow(__db, false, arrayOf("CachedPlate")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfPlateID: Int = getColumnIndexOrThrow(_stmt, "plateID")
        // Columns are looked up by name, not position, so SELECT * keeps working if the column
        // order changes. A missing column throws IllegalArgumentException.
        val _columnIndexOfPlate: Int = getColumnIndexOrThrow(_stmt, "plate")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfMake: Int = getColumnIndexOrThrow(_stmt, "make")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfDefaultTF: Int = getColumnIndexOrThrow(_stmt, "defaultTF")
        val _result: MutableList<CachedPlate> = mutableListOf()
        // step returns true once per row and false after the last one, so an empty table yields an
        // empty list, never null.
        while (_stmt.step()) {
          val _item: CachedPlate
          val _tmpPlateID: Int
          // SQLite integers come back as Long. toInt keeps only the low 32 bits.
          _tmpPlateID = _stmt.getLong(_columnIndexOfPlateID).toInt()
          val _tmpPlate: String
          _tmpPlate = _stmt.getText(_columnIndexOfPlate)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpMake: String
          _tmpMake = _stmt.getText(_columnIndexOfMake)
          val _tmpModel: String
          _tmpModel = _stmt.getText(_columnIndexOfModel)
          val _tmpDefaultTF: Boolean
          val _tmp: Int
          // defaultTF is stored as an integer: 0 reads as false, and any other value, such as 1 or
          // 2, reads as true.
          _tmp = _stmt.getLong(_columnIndexOfDefaultTF).toInt()
          _tmpDefaultTF = _tmp != 0
          _item = CachedPlate(_tmpPlateID,_tmpPlate,_tmpState,_tmpColor,_tmpMake,_tmpModel,_tmpDefaultTF)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getAllStatic(): List<CachedPlate> {
    val _sql: String = "SELECT * FROM CachedPlate"
    // The true, false pair asks for a read-only connection with no transaction of its own. This is
    // the same mapping as getAll, run once, and LPRDao's getDefaultPlate scans the list it
    // returns.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfPlateID: Int = getColumnIndexOrThrow(_stmt, "plateID")
        val _columnIndexOfPlate: Int = getColumnIndexOrThrow(_stmt, "plate")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfMake: Int = getColumnIndexOrThrow(_stmt, "make")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfDefaultTF: Int = getColumnIndexOrThrow(_stmt, "defaultTF")
        val _result: MutableList<CachedPlate> = mutableListOf()
        while (_stmt.step()) {
          val _item: CachedPlate
          val _tmpPlateID: Int
          _tmpPlateID = _stmt.getLong(_columnIndexOfPlateID).toInt()
          val _tmpPlate: String
          _tmpPlate = _stmt.getText(_columnIndexOfPlate)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpMake: String
          _tmpMake = _stmt.getText(_columnIndexOfMake)
          val _tmpModel: String
          _tmpModel = _stmt.getText(_columnIndexOfModel)
          val _tmpDefaultTF: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDefaultTF).toInt()
          _tmpDefaultTF = _tmp != 0
          _item = CachedPlate(_tmpPlateID,_tmpPlate,_tmpState,_tmpColor,_tmpMake,_tmpModel,_tmpDefaultTF)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getPlateById(plateId: Int): CachedPlate? {
    val _sql: String = "SELECT * FROM CachedPlate WHERE plateID = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Bind indexes start at 1. The id is widened to Long because SQLite integers are 64-bit.
        _stmt.bindLong(_argIndex, plateId.toLong())
        val _columnIndexOfPlateID: Int = getColumnIndexOrThrow(_stmt, "plateID")
        val _columnIndexOfPlate: Int = getColumnIndexOrThrow(_stmt, "plate")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfMake: Int = getColumnIndexOrThrow(_stmt, "make")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfDefaultTF: Int = getColumnIndexOrThrow(_stmt, "defaultTF")
        // Only the first matching row is read. With no match, step is false and the result is
        // null.
        val _result: CachedPlate?
        if (_stmt.step()) {
          val _tmpPlateID: Int
          _tmpPlateID = _stmt.getLong(_columnIndexOfPlateID).toInt()
          val _tmpPlate: String
          _tmpPlate = _stmt.getText(_columnIndexOfPlate)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpMake: String
          _tmpMake = _stmt.getText(_columnIndexOfMake)
          val _tmpModel: String
          _tmpModel = _stmt.getText(_columnIndexOfModel)
          val _tmpDefaultTF: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDefaultTF).toInt()
          _tmpDefaultTF = _tmp != 0
          _result = CachedPlate(_tmpPlateID,_tmpPlate,_tmpState,_tmpColor,_tmpMake,_tmpModel,_tmpDefaultTF)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override suspend fun updateOrInsertPlate(plate: CachedPlate) {
    // The false, true pair asks for a writable connection inside a transaction, so the
    // insert-or-update pair is applied as one step.
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfCachedPlate.upsert(_connection, plate)
    }
  }

  public override suspend fun deletePlateById(plateId: Int) {
    val _sql: String = "DELETE FROM CachedPlate WHERE plateID = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, plateId.toLong())
        // Deleting an id that is not stored removes nothing and raises no error.
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM CachedPlate"
    // When called from updateOrInsertPlateTransaction, this runs within the outer transaction
    // rather than committing on its own.
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * performInTransactionSuspending runs the interface's default body, deleteAll followed by one
   * upsert per plate, as a single transaction. If any step throws, the whole replace is rolled
   * back and the old plates remain. Passing no plates simply empties the table.
   */
  public override suspend fun updateOrInsertPlateTransaction(vararg plates: CachedPlate): Unit =
      performInTransactionSuspending(__db) {
    super@LPRDao_Impl.updateOrInsertPlateTransaction(*plates)
  }

  public companion object {
    /**
     * Empty because every CachedPlate column is a plain Int, String or Boolean that needs no type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
