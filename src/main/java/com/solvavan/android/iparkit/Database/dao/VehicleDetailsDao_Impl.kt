/*
 * Lets Room read and write the cached vehicle lookup data in the CachedVehicleDetails table: one
 * upsert writes an entity, and two queries read it back, once by suspending or as a Flow that
 * keeps updating. On write, the shared Converters turn the ZonedDateTime into nullable text and
 * each string list into text, and both read paths undo those conversions. The upsert pairs an
 * INSERT with an UPDATE keyed by id, so saving a row whose id already exists replaces its columns
 * instead of failing. Both readers keep only the first row the query returns and give null when
 * the table is empty.
 */
package com.solvavan.android.iparkit.Database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.solvavan.android.iparkit.Database.Converters
import com.solvavan.android.iparkit.Database.entity.CachedVehicleDetails

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class VehicleDetailsDao_Impl(
  __db: RoomDatabase,
) : VehicleDetailsDao {
  private val __db: RoomDatabase

  /**
   * One Converters instance serves every bind and read here, so text written by toDateStringZoned
   * and toStringListType is parsed back by the matching toDateZoned and toListStringType.
   */
  private val __converters: Converters = Converters()

  private val __upsertAdapterOfCachedVehicleDetails: EntityUpsertAdapter<CachedVehicleDetails>

  init {
    this.__db = __db
    // EntityUpsertAdapter runs the insert first and falls back to the update only when the insert
    // hits a unique-key conflict, so createOrUpdateCache never has to check whether the row
    // exists.
    this.__upsertAdapterOfCachedVehicleDetails = EntityUpsertAdapter<CachedVehicleDetails>(object : EntityInsertAdapter<CachedVehicleDetails>() {
      protected override fun createQuery(): String =
          "INSERT INTO `CachedVehicleDetails` (`id`,`lastCachedDate`,`makes`,`colors`,`states`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CachedVehicleDetails) {
        // Bind positions 1 to 5 must follow the column order in the INSERT text above.
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String? = __converters.toDateStringZoned(entity.lastCachedDate)
        // A null result from the date converter is stored as SQL NULL, although both readers below
        // reject NULL in this column.
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // The three lists are bound as non-null text, so these columns always hold a value after a
        // write.
        statement.bindText(3, __converters.toStringListType(entity.makes))
        statement.bindText(4, __converters.toStringListType(entity.colors))
        statement.bindText(5, __converters.toStringListType(entity.states))
      }
    }, object : EntityDeleteOrUpdateAdapter<CachedVehicleDetails>() {
      protected override fun createQuery(): String =
          "UPDATE `CachedVehicleDetails` SET `id` = ?,`lastCachedDate` = ?,`makes` = ?,`colors` = ?,`states` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CachedVehicleDetails) {
        // Positions 1 to 5 set the new column values and position 6 fills the WHERE clause; both
        // use the same id, so the row keeps its key.
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String? = __converters.toDateStringZoned(entity.lastCachedDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, __converters.toStringListType(entity.makes))
        statement.bindText(4, __converters.toStringListType(entity.colors))
        statement.bindText(5, __converters.toStringListType(entity.states))
        statement.bindLong(6, entity.id.toLong())
      }
    })
  }

  /**
   * Runs as a writable call inside a transaction, so the insert and any fallback update happen as
   * one unit.
   */
  public override suspend fun createOrUpdateCache(entity: CachedVehicleDetails): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCachedVehicleDetails.upsert(_connection, entity)
  }

  public override suspend fun getCache(): CachedVehicleDetails? {
    val _sql: String = "SELECT * FROM CachedVehicleDetails"
    // Read-only and outside a transaction, because it only runs a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name, so a missing column throws here before any row
        // is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLastCachedDate: Int = getColumnIndexOrThrow(_stmt, "lastCachedDate")
        val _columnIndexOfMakes: Int = getColumnIndexOrThrow(_stmt, "makes")
        val _columnIndexOfColors: Int = getColumnIndexOrThrow(_stmt, "colors")
        val _columnIndexOfStates: Int = getColumnIndexOrThrow(_stmt, "states")
        val _result: CachedVehicleDetails?
        if (_stmt.step()) {
          val _tmpId: Int
          // The id is read as a 64-bit value and narrowed to Int to match the entity field.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLastCachedDate: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastCachedDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastCachedDate)
          }
          val _tmp_1: ZonedDateTime? = __converters.toDateZoned(_tmp)
          // A NULL or unconvertible lastCachedDate throws an IllegalStateException instead of
          // returning a row, because the entity requires a non-null date.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpLastCachedDate = _tmp_1
          }
          val _tmpMakes: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfMakes)
          _tmpMakes = __converters.toListStringType(_tmp_2)
          val _tmpColors: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfColors)
          _tmpColors = __converters.toListStringType(_tmp_3)
          val _tmpStates: List<String>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfStates)
          _tmpStates = __converters.toListStringType(_tmp_4)
          _result = CachedVehicleDetails(_tmpId, _tmpLastCachedDate, _tmpMakes, _tmpColors, _tmpStates)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a converter or the
        // null-date check throws.
        _stmt.close()
      }
    }
  }

  public override fun getCacheFlow(): Flow<CachedVehicleDetails?> {
    val _sql: String = "SELECT * FROM CachedVehicleDetails"
    // The flow reruns this query and emits again each time the CachedVehicleDetails table changes,
    // emitting null while the table is empty.
    return createFlow(__db, false, arrayOf("CachedVehicleDetails")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLastCachedDate: Int = getColumnIndexOrThrow(_stmt, "lastCachedDate")
        val _columnIndexOfMakes: Int = getColumnIndexOrThrow(_stmt, "makes")
        val _columnIndexOfColors: Int = getColumnIndexOrThrow(_stmt, "colors")
        val _columnIndexOfStates: Int = getColumnIndexOrThrow(_stmt, "states")
        val _result: CachedVehicleDetails?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLastCachedDate: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastCachedDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastCachedDate)
          }
          val _tmp_1: ZonedDateTime? = __converters.toDateZoned(_tmp)
          // As in getCache, a missing date ends the emission with an exception instead of a null
          // value.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpLastCachedDate = _tmp_1
          }
          val _tmpMakes: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfMakes)
          _tmpMakes = __converters.toListStringType(_tmp_2)
          val _tmpColors: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfColors)
          _tmpColors = __converters.toListStringType(_tmp_3)
          val _tmpStates: List<String>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfStates)
          _tmpStates = __converters.toListStringType(_tmp_4)
          _result = CachedVehicleDetails(_tmpId, _tmpLastCachedDate, _tmpMakes, _tmpColors, _tmpStates)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because this DAO creates its own Converters and needs none supplied by the
     * database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
