/*
 * Stores CachedReservation rows in a Room database and reads them back, as one-shot suspending
 * calls or as Flows. Writes go through two adapters built once per instance: an upsert that
 * inserts and falls back to an update keyed on id, and a delete that binds only the id. Every read
 * maps a `SELECT *` row column by column into a CachedReservation, rebuilding a nested
 * CachedGarage from nine flattened columns unless all nine are NULL. Dates and payment types pass
 * through one shared Converters instance in both directions, so readers must parse the text the
 * adapters write.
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
import com.solvavan.android.iparkit.Database.entity.CachedReservation
import com.solvavan.android.iparkit.Model.CachedGarage
import com.solvavan.android.iparkit.Model.PaymentType
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:filename", "ktlint:standard:max-line-length")
public class ReservationDao_Impl(
  __db: RoomDatabase,
) : ReservationDao {
  /**
   * One converter instance serves every adapter and query here. It turns ZonedDateTime into
   * nullable text and back, and PaymentType into text and back. Changing its formats affects both
   * writes and reads, so rows already stored must still parse with the new code.
   */
  private val _converters: Converters = Converters()

  /**
   * The database every operation runs against. performSuspending and createFlow both take it, and
   * they open the connection passed into each query block.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Deletes one row per entity by primary key. Only the id is bound, so the other fields of the
   * passed entity are ignored. An entity whose id has no row deletes nothing and raises no error.
   */
  private val __deleteAdapterOfCachedReservation: EntityDeleteOrUpdateAdapter<CachedReservation> =
      object : EntityDeleteOrUpdateAdapter<CachedReservation>() {
    protected override fun createQuery(): String = "DELETE FROM `CachedReservation` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CachedReservation) {
      // Parameter 1 is the only placeholder, the `id` in the WHERE clause.
      statement.bindText(1, entity.id)
    }
  }

  /**
   * Combines an insert adapter and an update adapter. For each entity Room's upsert runs the
   * insert first, and when that insert hits a uniqueness conflict on the table it runs the update
   * instead. So a reservation with an existing id is overwritten in place rather than duplicated.
   */
  private val __upsertAdapterOfCachedReservation: EntityUpsertAdapter<CachedReservation> = EntityUpsertAdapter<CachedReservation>(object : EntityInsertAdapter<CachedReservation>() {
    // The 23 placeholders follow the column list in order. Reservation fields take positions 1 to
    // 14 and the flattened garage takes 15 to 23. The bind calls below depend on this order, so a
    // column added or moved here must be matched by its bind index.
    protected override fun createQuery(): String =
        "INSERT INTO `CachedReservation` (`id`,`barcode`,`startDT`,`endDT`,`last4`,`paymentType`,`price`,`refundedTf`,`firstName`,`lastName`,`email`,`expressTf`,`type`,`timeZone`,`name`,`address1`,`city`,`state`,`zip`,`lat`,`long`,`picture`,`garageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CachedReservation) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.barcode)
      // The converter may return null for a date. In that case NULL is bound, because bindText
      // needs a non-null String. The readers reject a NULL date when they map it back, so a row
      // written this way cannot be read again.
      val _tmpStartDT: String? = _converters.toDateStringZoned(entity.startDT)
      if (_tmpStartDT == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpStartDT)
      }
      val _tmpEndDT: String? = _converters.toDateStringZoned(entity.endDT)
      if (_tmpEndDT == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpEndDT)
      }
      statement.bindText(5, entity.last4)
      // The converted payment type is bound with bindText directly, with no null branch, unlike
      // the dates.
      statement.bindText(6, _converters.toCardString(entity.paymentType))
      statement.bindDouble(7, entity.price)
      // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
      // readers treat any non-zero value as true.
      val _tmp: Int = if (entity.refundedTf) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      statement.bindText(9, entity.firstName)
      statement.bindText(10, entity.lastName)
      statement.bindText(11, entity.email)
      val _tmp_1: Int = if (entity.expressTf) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      statement.bindText(13, entity.type)
      statement.bindText(14, entity.timeZone)
      // The garage is flattened into the nine columns 15 to 23. A null garage writes NULL into all
      // nine, and that all-NULL pattern is exactly how the readers recognise "no garage". A garage
      // whose own fields were all null could not be told apart, but every field bound here is
      // non-null text or a double.
      val _localGarage: CachedGarage? = entity.garage
      if (_localGarage != null) {
        statement.bindText(15, _localGarage.name)
        statement.bindText(16, _localGarage.address1)
        statement.bindText(17, _localGarage.city)
        statement.bindText(18, _localGarage.state)
        statement.bindText(19, _localGarage.zip)
        statement.bindDouble(20, _localGarage.lat)
        statement.bindDouble(21, _localGarage.long)
        statement.bindText(22, _localGarage.picture)
        statement.bindText(23, _localGarage.garageId)
      } else {
        statement.bindNull(15)
        statement.bindNull(16)
        statement.bindNull(17)
        statement.bindNull(18)
        statement.bindNull(19)
        statement.bindNull(20)
        statement.bindNull(21)
        statement.bindNull(22)
        statement.bindNull(23)
      }
    }
  }, object : EntityDeleteOrUpdateAdapter<CachedReservation>() {
    // Sets all 23 columns, id included, then matches the row by id through a 24th placeholder.
    // Both bind the same value, so the update never changes a row's key.
    protected override fun createQuery(): String =
        "UPDATE `CachedReservation` SET `id` = ?,`barcode` = ?,`startDT` = ?,`endDT` = ?,`last4` = ?,`paymentType` = ?,`price` = ?,`refundedTf` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`expressTf` = ?,`type` = ?,`timeZone` = ?,`name` = ?,`address1` = ?,`city` = ?,`state` = ?,`zip` = ?,`lat` = ?,`long` = ?,`picture` = ?,`garageId` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CachedReservation) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.barcode)
      val _tmpStartDT: String? = _converters.toDateStringZoned(entity.startDT)
      if (_tmpStartDT == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpStartDT)
      }
      val _tmpEndDT: String? = _converters.toDateStringZoned(entity.endDT)
      if (_tmpEndDT == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpEndDT)
      }
      statement.bindText(5, entity.last4)
      statement.bindText(6, _converters.toCardString(entity.paymentType))
      statement.bindDouble(7, entity.price)
      val _tmp: Int = if (entity.refundedTf) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      statement.bindText(9, entity.firstName)
      statement.bindText(10, entity.lastName)
      statement.bindText(11, entity.email)
      val _tmp_1: Int = if (entity.expressTf) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      statement.bindText(13, entity.type)
      statement.bindText(14, entity.timeZone)
      val _localGarage: CachedGarage? = entity.garage
      if (_localGarage != null) {
        statement.bindText(15, _localGarage.name)
        statement.bindText(16, _localGarage.address1)
        statement.bindText(17, _localGarage.city)
        statement.bindText(18, _localGarage.state)
        statement.bindText(19, _localGarage.zip)
        statement.bindDouble(20, _localGarage.lat)
        statement.bindDouble(21, _localGarage.long)
        statement.bindText(22, _localGarage.picture)
        statement.bindText(23, _localGarage.garageId)
      } else {
        statement.bindNull(15)
        statement.bindNull(16)
        statement.bindNull(17)
        statement.bindNull(18)
        statement.bindNull(19)
        statement.bindNull(20)
        statement.bindNull(21)
        statement.bindNull(22)
        statement.bindNull(23)
      }
      // The WHERE parameter. It repeats entity.id so that the row found is the row being
      // overwritten.
      statement.bindText(24, entity.id)
    }
  })

  /**
   * Runs as a writable transaction (read-only false, transaction true). All entities in one call
   * commit together, or none do if one fails. An empty vararg opens the transaction and writes
   * nothing.
   */
  public override suspend fun upsertReservation(vararg loc: CachedReservation): Unit =
      performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfCachedReservation.upsert(_connection, loc)
  }

  /**
   * Same transaction flags as the upsert. handleMultiple runs the delete statement once per passed
   * entity.
   */
  public override suspend fun deleteReservations(vararg res: CachedReservation): Unit =
      performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfCachedReservation.handleMultiple(_connection, res)
  }

  /**
   * Deletes by id alone, without needing a whole entity. When no row has that id the statement
   * affects nothing and the call returns normally.
   */
  public override suspend fun deleteSingleReservationById(id: String) {
    val _sql: String = "DELETE FROM CachedReservation WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds to parameter 1. The counter variable is never advanced, because there is only one
        // parameter.
        _stmt.bindText(_argIndex, id)
        // A single step executes the DELETE. No rows come back, so the result of step is not
        // needed.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Clears the whole table in one writable transaction. The Flow readers observe this table, so
   * they re-emit afterwards: null for a single reservation, an empty list for the full query.
   */
  public override suspend fun deleteAllReservations() {
    val _sql: String = "DELETE FROM CachedReservation"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only and outside a transaction (true, false). It binds the id, resolves column positions
   * by name, steps at most once, and returns null when there is no matching row.
   */
  public override suspend fun getReservation(id: String): CachedReservation? {
    val _sql: String = "SELECT * FROM CachedReservation WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Looks up each position by name instead of assuming the order of `SELECT *`.
        // getColumnIndexOrThrow throws if a column is missing, so a table without any of these 23
        // columns fails here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfStartDT: Int = getColumnIndexOrThrow(_stmt, "startDT")
        val _columnIndexOfEndDT: Int = getColumnIndexOrThrow(_stmt, "endDT")
        val _columnIndexOfLast4: Int = getColumnIndexOrThrow(_stmt, "last4")
        val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "paymentType")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfRefundedTf: Int = getColumnIndexOrThrow(_stmt, "refundedTf")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfExpressTf: Int = getColumnIndexOrThrow(_stmt, "expressTf")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress1: Int = getColumnIndexOrThrow(_stmt, "address1")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "long")
        val _columnIndexOfPicture: Int = getColumnIndexOrThrow(_stmt, "picture")
        val _columnIndexOfGarageId: Int = getColumnIndexOrThrow(_stmt, "garageId")
        val _result: CachedReservation?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpStartDT: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDT)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDT)
          }
          val _tmp_1: ZonedDateTime? = _converters.toDateZoned(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpStartDT = _tmp_1
          }
          val _tmpEndDT: ZonedDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndDT)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndDT)
          }
          val _tmp_3: ZonedDateTime? = _converters.toDateZoned(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpEndDT = _tmp_3
          }
          val _tmpLast4: String
          _tmpLast4 = _stmt.getText(_columnIndexOfLast4)
          val _tmpPaymentType: PaymentType?
          val _tmp_4: String?
          _tmp_4 = _stmt.getText(_columnIndexOfPaymentType)
          _tmpPaymentType = _converters.toPaymentType(_tmp_4)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpRefundedTf: Boolean
          val _tmp_5: Int
          // The stored integer is narrowed to Int and compared with zero. A stored 1 reads as true
          // and 0 reads as false.
          _tmp_5 = _stmt.getLong(_columnIndexOfRefundedTf).toInt()
          _tmpRefundedTf = _tmp_5 != 0
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpExpressTf: Boolean
          val _tmp_6: Int
          // Same 0-or-non-zero decoding as refundedTf.
          _tmp_6 = _stmt.getLong(_columnIndexOfExpressTf).toInt()
          _tmpExpressTf = _tmp_6 != 0
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpGarage: CachedGarage?
          if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfAddress1) &&
              _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfState) &&
              _stmt.isNull(_columnIndexOfZip) && _stmt.isNull(_columnIndexOfLat) &&
              _stmt.isNull(_columnIndexOfLong) && _stmt.isNull(_columnIndexOfPicture) &&
              _stmt.isNull(_columnIndexOfGarageId)) {
            _tmpGarage = null
          } else {
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpAddress1: String
            _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1)
            val _tmpCity: String
            _tmpCity = _stmt.getText(_columnIndexOfCity)
            val _tmpState: String
            _tmpState = _stmt.getText(_columnIndexOfState)
            val _tmpZip: String
            _tmpZip = _stmt.getText(_columnIndexOfZip)
            val _tmpLat: Double
            // Latitude and longitude are read as doubles, mirroring bindDouble on the write side.
            _tmpLat = _stmt.getDouble(_columnIndexOfLat)
            val _tmpLong: Double
            _tmpLong = _stmt.getDouble(_columnIndexOfLong)
            val _tmpPicture: String
            _tmpPicture = _stmt.getText(_columnIndexOfPicture)
            val _tmpGarageId: String
            _tmpGarageId = _stmt.getText(_columnIndexOfGarageId)
            // The constructor is called positionally. Argument order must follow the CachedGarage
            // parameter order, not the column order.
            _tmpGarage =
                CachedGarage(_tmpName,_tmpAddress1,_tmpCity,_tmpState,_tmpZip,_tmpLat,_tmpLong,_tmpPicture,_tmpGarageId)
          }
          // Positional arguments again. Reordering CachedReservation's constructor parameters
          // would silently swap fields of the same type, such as the name and email strings.
          _result =
              CachedReservation(_tmpId,_tmpBarcode,_tmpStartDT,_tmpEndDT,_tmpLast4,_tmpPaymentType,_tmpPrice,_tmpRefundedTf,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpExpressTf,_tmpType,_tmpTimeZone,_tmpGarage)
        } else {
          _result = null
        }
        // The labelled return hands the mapped reservation, or null, back out of performSuspending
        // before finally closes the statement.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-time snapshot of every row, read-only and outside a transaction. No rows gives an empty
   * list. One row with an unreadable date throws and discards the whole list.
   */
  public override suspend fun getReservationsStatic(): List<CachedReservation> {
    val _sql: String = "SELECT * FROM CachedReservation"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are resolved once before the loop and reused for every row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfStartDT: Int = getColumnIndexOrThrow(_stmt, "startDT")
        val _columnIndexOfEndDT: Int = getColumnIndexOrThrow(_stmt, "endDT")
        val _columnIndexOfLast4: Int = getColumnIndexOrThrow(_stmt, "last4")
        val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "paymentType")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfRefundedTf: Int = getColumnIndexOrThrow(_stmt, "refundedTf")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfExpressTf: Int = getColumnIndexOrThrow(_stmt, "expressTf")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress1: Int = getColumnIndexOrThrow(_stmt, "address1")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "long")
        val _columnIndexOfPicture: Int = getColumnIndexOrThrow(_stmt, "picture")
        val _columnIndexOfGarageId: Int = getColumnIndexOrThrow(_stmt, "garageId")
        val _result: MutableList<CachedReservation> = mutableListOf()
        // Steps until step returns false. With three rows in the table the loop body runs three
        // times and the list holds three items, in the order SQLite returns them; the query has no
        // ORDER BY.
        while (_stmt.step()) {
          val _item: CachedReservation
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpStartDT: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDT)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDT)
          }
          // A null date on any row stops the loop with an exception, and no list is returned.
          val _tmp_1: ZonedDateTime? = _converters.toDateZoned(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpStartDT = _tmp_1
          }
          val _tmpEndDT: ZonedDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndDT)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndDT)
          }
          val _tmp_3: ZonedDateTime? = _converters.toDateZoned(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpEndDT = _tmp_3
          }
          val _tmpLast4: String
          _tmpLast4 = _stmt.getText(_columnIndexOfLast4)
          val _tmpPaymentType: PaymentType?
          val _tmp_4: String?
          _tmp_4 = _stmt.getText(_columnIndexOfPaymentType)
          _tmpPaymentType = _converters.toPaymentType(_tmp_4)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpRefundedTf: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfRefundedTf).toInt()
          _tmpRefundedTf = _tmp_5 != 0
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpExpressTf: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfExpressTf).toInt()
          _tmpExpressTf = _tmp_6 != 0
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpGarage: CachedGarage?
          if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfAddress1) &&
              _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfState) &&
              _stmt.isNull(_columnIndexOfZip) && _stmt.isNull(_columnIndexOfLat) &&
              _stmt.isNull(_columnIndexOfLong) && _stmt.isNull(_columnIndexOfPicture) &&
              _stmt.isNull(_columnIndexOfGarageId)) {
            _tmpGarage = null
          } else {
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpAddress1: String
            _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1)
            val _tmpCity: String
            _tmpCity = _stmt.getText(_columnIndexOfCity)
            val _tmpState: String
            _tmpState = _stmt.getText(_columnIndexOfState)
            val _tmpZip: String
            _tmpZip = _stmt.getText(_columnIndexOfZip)
            val _tmpLat: Double
            _tmpLat = _stmt.getDouble(_columnIndexOfLat)
            val _tmpLong: Double
            _tmpLong = _stmt.getDouble(_columnIndexOfLong)
            val _tmpPicture: String
            _tmpPicture = _stmt.getText(_columnIndexOfPicture)
            val _tmpGarageId: String
            _tmpGarageId = _stmt.getText(_columnIndexOfGarageId)
            _tmpGarage =
                CachedGarage(_tmpName,_tmpAddress1,_tmpCity,_tmpState,_tmpZip,_tmpLat,_tmpLong,_tmpPicture,_tmpGarageId)
          }
          _item =
              CachedReservation(_tmpId,_tmpBarcode,_tmpStartDT,_tmpEndDT,_tmpLast4,_tmpPaymentType,_tmpPrice,_tmpRefundedTf,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpExpressTf,_tmpType,_tmpTimeZone,_tmpGarage)
          // Each mapped row is appended, so the list keeps the order of the query.
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow instead of suspending. createFlow re-runs this block whenever Room sees a
   * change to the CachedReservation table, which is the only table named here. Every run prepares
   * a fresh statement and rebinds the id.
   */
  public override fun getReservationFlow(id: String): Flow<CachedReservation?> {
    val _sql: String = "SELECT * FROM CachedReservation WHERE id = ?"
    // The false argument means each query run happens outside a transaction. The array lists the
    // tables whose changes trigger a new emission.
    return createFlow(__db, false, arrayOf("CachedReservation")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfStartDT: Int = getColumnIndexOrThrow(_stmt, "startDT")
        val _columnIndexOfEndDT: Int = getColumnIndexOrThrow(_stmt, "endDT")
        val _columnIndexOfLast4: Int = getColumnIndexOrThrow(_stmt, "last4")
        val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "paymentType")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfRefundedTf: Int = getColumnIndexOrThrow(_stmt, "refundedTf")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfExpressTf: Int = getColumnIndexOrThrow(_stmt, "expressTf")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress1: Int = getColumnIndexOrThrow(_stmt, "address1")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "long")
        val _columnIndexOfPicture: Int = getColumnIndexOrThrow(_stmt, "picture")
        val _columnIndexOfGarageId: Int = getColumnIndexOrThrow(_stmt, "garageId")
        // When the row is missing, null is emitted. Deleting a reservation that is being watched
        // therefore makes the Flow emit null rather than complete.
        val _result: CachedReservation?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpStartDT: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDT)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDT)
          }
          // A null date throws inside the query block, and the exception reaches the Flow's
          // collector.
          val _tmp_1: ZonedDateTime? = _converters.toDateZoned(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpStartDT = _tmp_1
          }
          val _tmpEndDT: ZonedDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndDT)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndDT)
          }
          val _tmp_3: ZonedDateTime? = _converters.toDateZoned(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpEndDT = _tmp_3
          }
          val _tmpLast4: String
          _tmpLast4 = _stmt.getText(_columnIndexOfLast4)
          val _tmpPaymentType: PaymentType?
          val _tmp_4: String?
          _tmp_4 = _stmt.getText(_columnIndexOfPaymentType)
          _tmpPaymentType = _converters.toPaymentType(_tmp_4)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpRefundedTf: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfRefundedTf).toInt()
          _tmpRefundedTf = _tmp_5 != 0
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpExpressTf: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfExpressTf).toInt()
          _tmpExpressTf = _tmp_6 != 0
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpGarage: CachedGarage?
          if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfAddress1) &&
              _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfState) &&
              _stmt.isNull(_columnIndexOfZip) && _stmt.isNull(_columnIndexOfLat) &&
              _stmt.isNull(_columnIndexOfLong) && _stmt.isNull(_columnIndexOfPicture) &&
              _stmt.isNull(_columnIndexOfGarageId)) {
            _tmpGarage = null
          } else {
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpAddress1: String
            _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1)
            val _tmpCity: String
            _tmpCity = _stmt.getText(_columnIndexOfCity)
            val _tmpState: String
            _tmpState = _stmt.getText(_columnIndexOfState)
            val _tmpZip: String
            _tmpZip = _stmt.getText(_columnIndexOfZip)
            val _tmpLat: Double
            _tmpLat = _stmt.getDouble(_columnIndexOfLat)
            val _tmpLong: Double
            _tmpLong = _stmt.getDouble(_columnIndexOfLong)
            val _tmpPicture: String
            _tmpPicture = _stmt.getText(_columnIndexOfPicture)
            val _tmpGarageId: String
            _tmpGarageId = _stmt.getText(_columnIndexOfGarageId)
            _tmpGarage =
                CachedGarage(_tmpName,_tmpAddress1,_tmpCity,_tmpState,_tmpZip,_tmpLat,_tmpLong,_tmpPicture,_tmpGarageId)
          }
          _result =
              CachedReservation(_tmpId,_tmpBarcode,_tmpStartDT,_tmpEndDT,_tmpLast4,_tmpPaymentType,_tmpPrice,_tmpRefundedTf,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpExpressTf,_tmpType,_tmpTimeZone,_tmpGarage)
        } else {
          _result = null
        }
        // The labelled return passes this run's value to the Flow, and finally then closes the
        // statement.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the full table as a list, and again after any write to CachedReservation, including
   * writes that leave these rows unchanged. An empty table emits an empty list.
   */
  public override fun getReservations(): Flow<List<CachedReservation>> {
    val _sql: String = "SELECT * FROM CachedReservation"
    return createFlow(__db, false, arrayOf("CachedReservation")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfStartDT: Int = getColumnIndexOrThrow(_stmt, "startDT")
        val _columnIndexOfEndDT: Int = getColumnIndexOrThrow(_stmt, "endDT")
        val _columnIndexOfLast4: Int = getColumnIndexOrThrow(_stmt, "last4")
        val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "paymentType")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfRefundedTf: Int = getColumnIndexOrThrow(_stmt, "refundedTf")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfExpressTf: Int = getColumnIndexOrThrow(_stmt, "expressTf")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress1: Int = getColumnIndexOrThrow(_stmt, "address1")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "long")
        val _columnIndexOfPicture: Int = getColumnIndexOrThrow(_stmt, "picture")
        val _columnIndexOfGarageId: Int = getColumnIndexOrThrow(_stmt, "garageId")
        val _result: MutableList<CachedReservation> = mutableListOf()
        // Each row is mapped exactly as in getReservationsStatic. Only the delivery differs:
        // emitted values instead of a single return.
        while (_stmt.step()) {
          val _item: CachedReservation
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpStartDT: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDT)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDT)
          }
          // One row with a null date makes this emission throw instead of producing a shorter
          // list.
          val _tmp_1: ZonedDateTime? = _converters.toDateZoned(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpStartDT = _tmp_1
          }
          val _tmpEndDT: ZonedDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndDT)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndDT)
          }
          val _tmp_3: ZonedDateTime? = _converters.toDateZoned(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpEndDT = _tmp_3
          }
          val _tmpLast4: String
          _tmpLast4 = _stmt.getText(_columnIndexOfLast4)
          val _tmpPaymentType: PaymentType?
          val _tmp_4: String?
          _tmp_4 = _stmt.getText(_columnIndexOfPaymentType)
          _tmpPaymentType = _converters.toPaymentType(_tmp_4)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpRefundedTf: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfRefundedTf).toInt()
          _tmpRefundedTf = _tmp_5 != 0
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpExpressTf: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfExpressTf).toInt()
          _tmpExpressTf = _tmp_6 != 0
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpGarage: CachedGarage?
          if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfAddress1) &&
              _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfState) &&
              _stmt.isNull(_columnIndexOfZip) && _stmt.isNull(_columnIndexOfLat) &&
              _stmt.isNull(_columnIndexOfLong) && _stmt.isNull(_columnIndexOfPicture) &&
              _stmt.isNull(_columnIndexOfGarageId)) {
            _tmpGarage = null
          } else {
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpAddress1: String
            _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1)
            val _tmpCity: String
            _tmpCity = _stmt.getText(_columnIndexOfCity)
            val _tmpState: String
            _tmpState = _stmt.getText(_columnIndexOfState)
            val _tmpZip: String
            _tmpZip = _stmt.getText(_columnIndexOfZip)
            val _tmpLat: Double
            _tmpLat = _stmt.getDouble(_columnIndexOfLat)
            val _tmpLong: Double
            _tmpLong = _stmt.getDouble(_columnIndexOfLong)
            val _tmpPicture: String
            _tmpPicture = _stmt.getText(_columnIndexOfPicture)
            val _tmpGarageId: String
            _tmpGarageId = _stmt.getText(_columnIndexOfGarageId)
            _tmpGarage =
                CachedGarage(_tmpName,_tmpAddress1,_tmpCity,_tmpState,_tmpZip,_tmpLat,_tmpLong,_tmpPicture,_tmpGarageId)
          }
          _item =
              CachedReservation(_tmpId,_tmpBarcode,_tmpStartDT,_tmpEndDT,_tmpLast4,_tmpPaymentType,_tmpPrice,_tmpRefundedTf,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpExpressTf,_tmpType,_tmpTimeZone,_tmpGarage)
          // Rows are appended in the order the query yields them.
          _result.add(_item)
        }
        // Returns the built list as this run's emission, before finally closes the statement.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters returns an empty list, so no converter classes are declared as needing
   * to be supplied to this DAO. The Converters it uses is constructed directly by the class
   * itself.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
