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
import com.solvavan.android.iparkit.Database.entity.CachedSubscription
import com.solvavan.android.iparkit.Database.entity.CachedSubscriptionGarage

import java.time.ZonedDateTime
import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SubscriptionDao_Impl(
  __db: RoomDatabase,
) : SubscriptionDao {
  private val __db: RoomDatabase

  private val __converters: Converters = Converters()

  private val __upsertAdapterOfCachedSubscription: EntityUpsertAdapter<CachedSubscription>

  init {
    this.__db = __db
    this.__upsertAdapterOfCachedSubscription = EntityUpsertAdapter<CachedSubscription>(object :
        EntityInsertAdapter<CachedSubscription>() {
      protected override fun createQuery(): String =
          "INSERT INTO `CachedSubscription` (`id`,`baseCost`,`timeZone`,`startDT`,`endDT`,`failedPaymentDT`,`name`,`address`,`city`,`state`,`zip`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CachedSubscription) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindDouble(2, entity.baseCost)
        statement.bindText(3, entity.timeZone)
        val _tmp: String? = __converters.toDateStringZoned(entity.startDT)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmp_1: String? = __converters.toDateStringZoned(entity.endDT)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: String? = __converters.toDateStringZoned(entity.failedPaymentDT)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: CachedSubscriptionGarage = entity.garage
        statement.bindText(7, _tmp_3.name)
        statement.bindText(8, _tmp_3.address)
        statement.bindText(9, _tmp_3.city)
        statement.bindText(10, _tmp_3.state)
        statement.bindText(11, _tmp_3.zip)
      }
    }, object : EntityDeleteOrUpdateAdapter<CachedSubscription>() {
      protected override fun createQuery(): String =
          "UPDATE `CachedSubscription` SET `id` = ?,`baseCost` = ?,`timeZone` = ?,`startDT` = ?,`endDT` = ?,`failedPaymentDT` = ?,`name` = ?,`address` = ?,`city` = ?,`state` = ?,`zip` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CachedSubscription) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindDouble(2, entity.baseCost)
        statement.bindText(3, entity.timeZone)
        val _tmp: String? = __converters.toDateStringZoned(entity.startDT)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmp_1: String? = __converters.toDateStringZoned(entity.endDT)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: String? = __converters.toDateStringZoned(entity.failedPaymentDT)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: CachedSubscriptionGarage = entity.garage
        statement.bindText(7, _tmp_3.name)
        statement.bindText(8, _tmp_3.address)
        statement.bindText(9, _tmp_3.city)
        statement.bindText(10, _tmp_3.state)
        statement.bindText(11, _tmp_3.zip)
        statement.bindLong(12, entity.id.toLong())
      }
    })
  }

  public override suspend fun delete() {
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM CachedSubscription"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override suspend fun insertOrUpdate(sub: CachedSubscription) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfCachedSubscription.upsert(_connection, sub)
    }
  }

  public override suspend fun insertOrUpdateTransaction(c: CachedSubscription): Unit =
      performInTransactionSuspending(__db) {
    super@SubscriptionDao_Impl.insertOrUpdateTransaction(c)
  }

  public override fun getSubscription(): Flow<CachedSubscription?> {
    val _sql: String = "SELECT * FROM CachedSubscription"
    return createFlow(__db, false, arrayOf("CachedSubscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBaseCost: Int = getColumnIndexOrThrow(_stmt, "baseCost")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _columnIndexOfStartDT: Int = getColumnIndexOrThrow(_stmt, "startDT")
        val _columnIndexOfEndDT: Int = getColumnIndexOrThrow(_stmt, "endDT")
        val _columnIndexOfFailedPaymentDT: Int = getColumnIndexOrThrow(_stmt, "failedPaymentDT")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _result: CachedSubscription?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpBaseCost: Double
          _tmpBaseCost = _stmt.getDouble(_columnIndexOfBaseCost)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpStartDT: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDT)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDT)
          }
          val _tmp_1: ZonedDateTime? = __converters.toDateZoned(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpStartDT = _tmp_1
          }
          val _tmpEndDT: ZonedDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndDT)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndDT)
          }
          _tmpEndDT = __converters.toDateZoned(_tmp_2)
          val _tmpFailedPaymentDT: ZonedDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfFailedPaymentDT)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFailedPaymentDT)
          }
          _tmpFailedPaymentDT = __converters.toDateZoned(_tmp_3)
          val _tmpGarage: CachedSubscriptionGarage
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpZip: String
          _tmpZip = _stmt.getText(_columnIndexOfZip)
          _tmpGarage = CachedSubscriptionGarage(_tmpName,_tmpAddress,_tmpCity,_tmpState,_tmpZip)
          _result = CachedSubscription(_tmpId,_tmpBaseCost,_tmpTimeZone,_tmpStartDT,_tmpEndDT,_tmpFailedPaymentDT,_tmpGarage)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override suspend fun getSubscriptionStatic(): CachedSubscription? {
    val _sql: String = "SELECT * FROM CachedSubscription"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBaseCost: Int = getColumnIndexOrThrow(_stmt, "baseCost")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _columnIndexOfStartDT: Int = getColumnIndexOrThrow(_stmt, "startDT")
        val _columnIndexOfEndDT: Int = getColumnIndexOrThrow(_stmt, "endDT")
        val _columnIndexOfFailedPaymentDT: Int = getColumnIndexOrThrow(_stmt, "failedPaymentDT")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _result: CachedSubscription?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpBaseCost: Double
          _tmpBaseCost = _stmt.getDouble(_columnIndexOfBaseCost)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpStartDT: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDT)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDT)
          }
          val _tmp_1: ZonedDateTime? = __converters.toDateZoned(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpStartDT = _tmp_1
          }
          val _tmpEndDT: ZonedDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndDT)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndDT)
          }
          _tmpEndDT = __converters.toDateZoned(_tmp_2)
          val _tmpFailedPaymentDT: ZonedDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfFailedPaymentDT)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFailedPaymentDT)
          }
          _tmpFailedPaymentDT = __converters.toDateZoned(_tmp_3)
          val _tmpGarage: CachedSubscriptionGarage
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpZip: String
          _tmpZip = _stmt.getText(_columnIndexOfZip)
          _tmpGarage = CachedSubscriptionGarage(_tmpName,_tmpAddress,_tmpCity,_tmpState,_tmpZip)
          _result = CachedSubscription(_tmpId,_tmpBaseCost,_tmpTimeZone,_tmpStartDT,_tmpEndDT,_tmpFailedPaymentDT,_tmpGarage)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
