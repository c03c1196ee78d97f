/*
 * Backs PaymentMethodDao with Room, storing each CachedPaymentMethod as a row of seven columns.
 * All writes go through one upsert adapter, whose insert and update statements bind the same seven
 * values. last4 and status are written as SQL NULL when absent, and paymentType is turned to text
 * by Converters. Reads prepare a SELECT, find each column by name and rebuild the entity, passing
 * the stored paymentType text back through Converters. getAll is a Flow that Room runs again on
 * every change to the table, and the interface's getMonthlyDefault maps it; the other reads
 * suspend and run once.
 */
package com.solvavan.android.iparkit.Database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.solvavan.android.iparkit.Database.Converters
import com.solvavan.android.iparkit.Database.entity.CachedPaymentMethod
import com.solvavan.android.iparkit.Model.PaymentType

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PaymentMethodDao_Impl(
  __db: RoomDatabase,
) : PaymentMethodDao {
  private val __db: RoomDatabase

  /**
   * This Converters is created here rather than supplied to the database. It maps PaymentType to
   * and from the text kept in the paymentType column, and the two directions must agree for rows
   * to read back as they were written.
   */
  private val __converters: Converters = Converters()

  private val __upsertAdapterOfCachedPaymentMethod: EntityUpsertAdapter<CachedPaymentMethod>

  init {
    this.__db = __db
    // The insert statement is tried first. On a conflict over the stored id, the adapter runs the
    // update statement for that row instead.
    this.__upsertAdapterOfCachedPaymentMethod = EntityUpsertAdapter<CachedPaymentMethod>(object :
        EntityInsertAdapter<CachedPaymentMethod>() {
      protected override fun createQuery(): String =
          "INSERT INTO `CachedPaymentMethod` (`id`,`last4`,`brand`,`status`,`name`,`zip`,`paymentType`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders are bound in the INSERT's column order: id 1, last4 2, brand 3, status 4,
      // name 5, zip 6, paymentType 7.
      protected override fun bind(statement: SQLiteStatement, entity: CachedPaymentMethod) {
        statement.bindText(1, entity.id)
        val _tmpLast4: String? = entity.last4
        // A null last4 has to be bound with bindNull, because bindText takes only a non-null
        // String. status is handled the same way.
        if (_tmpLast4 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpLast4)
        }
        statement.bindText(3, entity.brand)
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStatus)
        }
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.zip)
        // The enum is stored as the String that toCardString returns, bound as text.
        statement.bindText(7, __converters.toCardString(entity.paymentType))
      }
    }, object : EntityDeleteOrUpdateAdapter<CachedPaymentMethod>() {
      // Sets every column, including id to its own value, on the row whose id matches. If no row
      // matches, nothing is changed.
      protected override fun createQuery(): String =
          "UPDATE `CachedPaymentMethod` SET `id` = ?,`last4` = ?,`brand` = ?,`status` = ?,`name` = ?,`zip` = ?,`paymentType` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CachedPaymentMethod) {
        statement.bindText(1, entity.id)
        val _tmpLast4: String? = entity.last4
        if (_tmpLast4 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpLast4)
        }
        statement.bindText(3, entity.brand)
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStatus)
        }
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.zip)
        statement.bindText(7, __converters.toCardString(entity.paymentType))
        // The eighth placeholder is the WHERE key and repeats the id.
        statement.bindText(8, entity.id)
      }
    })
  }

  public override fun getAll(): Flow<List<CachedPaymentMethod>> {
    val _sql: String = "SELECT * FROM CachedPaymentMethod"
    // Each write to CachedPaymentMethod makes Room run this query again and emit the full new
    // list.
    return createFlow(__db, false, arrayOf("CachedPaymentMethod")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLast4: Int = getColumnIndexOrThrow(_stmt, "last4")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        // Columns are found by name, so the column order of SELECT * does not matter. A missing
        // column throws.
        val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "paymentType")
        val _result: MutableList<CachedPaymentMethod> = mutableListOf()
        while (_stmt.step()) {
          val _item: CachedPaymentMethod
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          // last4 and status may be NULL in the table, so isNull is checked before reading them.
          // The other text columns are read directly.
          val _tmpLast4: String?
          if (_stmt.isNull(_columnIndexOfLast4)) {
            _tmpLast4 = null
          } else {
            _tmpLast4 = _stmt.getText(_columnIndexOfLast4)
          }
          val _tmpBrand: String
          _tmpBrand = _stmt.getText(_columnIndexOfBrand)
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpZip: String
          _tmpZip = _stmt.getText(_columnIndexOfZip)
          val _tmpPaymentType: PaymentType
          // Reverses toCardString. The stored text must be one that toPaymentType can turn back
          // into a PaymentType.
          _tmpPaymentType = __converters.toPaymentType(_stmt.getText(_columnIndexOfPaymentType))
          _item = CachedPaymentMethod(_tmpId,_tmpLast4,_tmpBrand,_tmpStatus,_tmpName,_tmpZip,_tmpPaymentType)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getPaymentById(id: String): CachedPaymentMethod? {
    val _sql: String = "SELECT * FROM CachedPaymentMethod WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The id is a String key, so it is bound as text at index 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLast4: Int = getColumnIndexOrThrow(_stmt, "last4")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "paymentType")
        // Only the first row is read. When no id matches, step is false and null is returned.
        val _result: CachedPaymentMethod?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLast4: String?
          if (_stmt.isNull(_columnIndexOfLast4)) {
            _tmpLast4 = null
          } else {
            _tmpLast4 = _stmt.getText(_columnIndexOfLast4)
          }
          val _tmpBrand: String
          _tmpBrand = _stmt.getText(_columnIndexOfBrand)
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpZip: String
          _tmpZip = _stmt.getText(_columnIndexOfZip)
          val _tmpPaymentType: PaymentType
          _tmpPaymentType = __converters.toPaymentType(_stmt.getText(_columnIndexOfPaymentType))
          _result = CachedPaymentMethod(_tmpId,_tmpLast4,_tmpBrand,_tmpStatus,_tmpName,_tmpZip,_tmpPaymentType)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override suspend fun getPaymentByStatus(status: String): List<CachedPaymentMethod> {
    val _sql: String = "SELECT * FROM CachedPaymentMethod WHERE status = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // SQL equality never matches NULL, so rows whose status is NULL are never returned here,
        // whatever string is passed.
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLast4: Int = getColumnIndexOrThrow(_stmt, "last4")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "paymentType")
        val _result: MutableList<CachedPaymentMethod> = mutableListOf()
        // Every matching row is returned, in whatever order SQLite gives. getHourlyDefault takes
        // only the first, so with two "hourly_default" rows the choice between them is not fixed.
        while (_stmt.step()) {
          val _item: CachedPaymentMethod
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLast4: String?
          if (_stmt.isNull(_columnIndexOfLast4)) {
            _tmpLast4 = null
          } else {
            _tmpLast4 = _stmt.getText(_columnIndexOfLast4)
          }
          val _tmpBrand: String
          _tmpBrand = _stmt.getText(_columnIndexOfBrand)
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpZip: String
          _tmpZip = _stmt.getText(_columnIndexOfZip)
          val _tmpPaymentType: PaymentType
          _tmpPaymentType = __converters.toPaymentType(_stmt.getText(_columnIndexOfPaymentType))
          _item = CachedPaymentMethod(_tmpId,_tmpLast4,_tmpBrand,_tmpStatus,_tmpName,_tmpZip,_tmpPaymentType)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun insertOrUpdate(payment: CachedPaymentMethod) {
    // The false, true pair asks for a writable connection inside a transaction, so the insert and
    // its fallback update act as one step.
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfCachedPaymentMethod.upsert(_connection, payment)
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM CachedPaymentMethod"
    // Empties the table. Inside insertOrUpdateAllTransaction this runs within the outer
    // transaction, so the rows come back if a later upsert fails.
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * The interface's body, deleteAll followed by one insertOrUpdate per method, runs as one
   * transaction. Passing no methods leaves the table empty. If two methods share an id, the second
   * overwrites the first through the upsert.
   */
  public override suspend fun insertOrUpdateAllTransaction(vararg payments: CachedPaymentMethod): Unit =
      performInTransactionSuspending(__db) {
    super@PaymentMethodDao_Impl.insertOrUpdateAllTransaction(*payments)
  }

  public companion object {
    /**
     * Empty because Converters is created by this class itself, so no converter instance has to be
     * handed to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
