package com.solvavan.android.iparkit.Database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.solvavan.android.iparkit.Database.dao.ExpressPassDao
import com.solvavan.android.iparkit.Database.dao.ExpressPassDao_Impl
import com.solvavan.android.iparkit.Database.dao.LPRDao
import com.solvavan.android.iparkit.Database.dao.LPRDao_Impl
import com.solvavan.android.iparkit.Database.dao.PaymentMethodDao
import com.solvavan.android.iparkit.Database.dao.PaymentMethodDao_Impl
import com.solvavan.android.iparkit.Database.dao.ReservationDao
import com.solvavan.android.iparkit.Database.dao.ReservationDao_Impl
import com.solvavan.android.iparkit.Database.dao.SubscriptionDao
import com.solvavan.android.iparkit.Database.dao.SubscriptionDao_Impl
import com.solvavan.android.iparkit.Database.dao.VehicleDetailsDao
import com.solvavan.android.iparkit.Database.dao.VehicleDetailsDao_Impl

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class AppDatabase_Impl : AppDatabase() {
  private val _expressPassDao: Lazy<ExpressPassDao> = lazy {
    ExpressPassDao_Impl(this)
  }


  private val _reservationDao: Lazy<ReservationDao> = lazy {
    ReservationDao_Impl(this)
  }

  private val _lPRDao: Lazy<LPRDao> = lazy {
    LPRDao_Impl(this)
  }

  private val _paymentMethodDao: Lazy<PaymentMethodDao> = lazy {
    PaymentMethodDao_Impl(this)
  }

  private val _subscriptionDao: Lazy<SubscriptionDao> = lazy {
    SubscriptionDao_Impl(this)
  }

  private val _vehicleDetailsDao: Lazy<VehicleDetailsDao> = lazy {
    VehicleDetailsDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate = object : RoomOpenDelegate(13, "664bb3777d56c3e0258c75f60cd2c835",
        "56096f76023daf0a8abffaf667e5844c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ExpressLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationID` TEXT NOT NULL, `expressPassLocations` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ExpressPass` (`barcode` TEXT NOT NULL, `barcodeActive` INTEGER NOT NULL, `liteUser` INTEGER NOT NULL, `digitalBarcodeTF` INTEGER NOT NULL, `monthly` INTEGER NOT NULL, `hasExpressProgram` INTEGER NOT NULL, `parkonectDigitalEligibleTFL` INTEGER NOT NULL, `custAccountCD` TEXT NOT NULL, `lockout` INTEGER NOT NULL, `parkStartDate` TEXT NOT NULL, `homeLocation` TEXT NOT NULL, `homeLocationAddress` TEXT NOT NULL, `failedEntry` TEXT, `failedExit` TEXT, PRIMARY KEY(`barcode`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ExpressInstruction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcodeText` TEXT NOT NULL, `title` TEXT NOT NULL, `instruction` TEXT NOT NULL, `restrictionTF` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CachedReservation` (`id` TEXT NOT NULL, `barcode` TEXT NOT NULL, `startDT` TEXT NOT NULL, `endDT` TEXT NOT NULL, `last4` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `price` REAL NOT NULL, `refundedTf` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `expressTf` INTEGER NOT NULL, `type` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `name` TEXT, `address1` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `lat` REAL, `long` REAL, `picture` TEXT, `garageId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CachedPlate` (`plateID` INTEGER NOT NULL, `plate` TEXT NOT NULL, `state` TEXT NOT NULL, `color` TEXT NOT NULL, `make` TEXT NOT NULL, `model` TEXT NOT NULL, `defaultTF` INTEGER NOT NULL, PRIMARY KEY(`plateID`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CachedPaymentMethod` (`id` TEXT NOT NULL, `last4` TEXT, `brand` TEXT NOT NULL, `status` TEXT, `name` TEXT NOT NULL, `zip` TEXT NOT NULL, `paymentType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CachedSubscription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `baseCost` REAL NOT NULL, `timeZone` TEXT NOT NULL, `startDT` TEXT NOT NULL, `endDT` TEXT, `failedPaymentDT` TEXT, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `zip` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CachedVehicleDetails` (`id` INTEGER NOT NULL, `lastCachedDate` TEXT NOT NULL, `makes` TEXT NOT NULL, `colors` TEXT NOT NULL, `states` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '664bb3777d56c3e0258c75f60cd2c835')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ExpressLocation`")
        connection.execSQL("DROP TABLE IF EXISTS `ExpressPass`")
        connection.execSQL("DROP TABLE IF EXISTS `ExpressInstruction`")
        connection.execSQL("DROP TABLE IF EXISTS `CachedReservation`")
        connection.execSQL("DROP TABLE IF EXISTS `CachedPlate`")
        connection.execSQL("DROP TABLE IF EXISTS `CachedPaymentMethod`")
        connection.execSQL("DROP TABLE IF EXISTS `CachedSubscription`")
        connection.execSQL("DROP TABLE IF EXISTS `CachedVehicleDetails`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsExpressLocation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExpressLocation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressLocation.put("locationID", TableInfo.Column("locationID", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressLocation.put("expressPassLocations", TableInfo.Column("expressPassLocations",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExpressLocation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExpressLocation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExpressLocation: TableInfo = TableInfo("ExpressLocation", _columnsExpressLocation,
            _foreignKeysExpressLocation, _indicesExpressLocation)
        val _existingExpressLocation: TableInfo = read(connection, "ExpressLocation")
        if (!_infoExpressLocation.equals(_existingExpressLocation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ExpressLocation(com.solvavan.android.iparkit.Database.entity.ExpressLocation).
              | Expected:
              |""".trimMargin() + _infoExpressLocation + """
              |
              | Found:
              |""".trimMargin() + _existingExpressLocation)
        }
        val _columnsExpressPass: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExpressPass.put("barcode", TableInfo.Column("barcode", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("barcodeActive", TableInfo.Column("barcodeActive", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("liteUser", TableInfo.Column("liteUser", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("digitalBarcodeTF", TableInfo.Column("digitalBarcodeTF", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("monthly", TableInfo.Column("monthly", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("hasExpressProgram", TableInfo.Column("hasExpressProgram",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("parkonectDigitalEligibleTFL",
            TableInfo.Column("parkonectDigitalEligibleTFL", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("custAccountCD", TableInfo.Column("custAccountCD", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("lockout", TableInfo.Column("lockout", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("parkStartDate", TableInfo.Column("parkStartDate", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("homeLocation", TableInfo.Column("homeLocation", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("homeLocationAddress", TableInfo.Column("homeLocationAddress",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("failedEntry", TableInfo.Column("failedEntry", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressPass.put("failedExit", TableInfo.Column("failedExit", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExpressPass: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExpressPass: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExpressPass: TableInfo = TableInfo("ExpressPass", _columnsExpressPass,
            _foreignKeysExpressPass, _indicesExpressPass)
        val _existingExpressPass: TableInfo = read(connection, "ExpressPass")
        if (!_infoExpressPass.equals(_existingExpressPass)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ExpressPass(com.solvavan.android.iparkit.Database.entity.ExpressPass).
              | Expected:
              |""".trimMargin() + _infoExpressPass + """
              |
              | Found:
              |""".trimMargin() + _existingExpressPass)
        }
        val _columnsExpressInstruction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExpressInstruction.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressInstruction.put("barcodeText", TableInfo.Column("barcodeText", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressInstruction.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressInstruction.put("instruction", TableInfo.Column("instruction", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpressInstruction.put("restrictionTF", TableInfo.Column("restrictionTF", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExpressInstruction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExpressInstruction: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExpressInstruction: TableInfo = TableInfo("ExpressInstruction",
            _columnsExpressInstruction, _foreignKeysExpressInstruction, _indicesExpressInstruction)
        val _existingExpressInstruction: TableInfo = read(connection, "ExpressInstruction")
        if (!_infoExpressInstruction.equals(_existingExpressInstruction)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ExpressInstruction(com.solvavan.android.iparkit.Database.entity.ExpressInstruction).
              | Expected:
              |""".trimMargin() + _infoExpressInstruction + """
              |
              | Found:
              |""".trimMargin() + _existingExpressInstruction)
        }
        val _columnsCachedReservation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCachedReservation.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("barcode", TableInfo.Column("barcode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("startDT", TableInfo.Column("startDT", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("endDT", TableInfo.Column("endDT", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("last4", TableInfo.Column("last4", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("paymentType", TableInfo.Column("paymentType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("price", TableInfo.Column("price", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("refundedTf", TableInfo.Column("refundedTf", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("expressTf", TableInfo.Column("expressTf", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("timeZone", TableInfo.Column("timeZone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("address1", TableInfo.Column("address1", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("state", TableInfo.Column("state", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("zip", TableInfo.Column("zip", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("lat", TableInfo.Column("lat", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("long", TableInfo.Column("long", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("picture", TableInfo.Column("picture", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedReservation.put("garageId", TableInfo.Column("garageId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedReservation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCachedReservation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCachedReservation: TableInfo = TableInfo("CachedReservation",
            _columnsCachedReservation, _foreignKeysCachedReservation, _indicesCachedReservation)
        val _existingCachedReservation: TableInfo = read(connection, "CachedReservation")
        if (!_infoCachedReservation.equals(_existingCachedReservation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CachedReservation(com.solvavan.android.iparkit.Database.entity.CachedReservation).
              | Expected:
              |""".trimMargin() + _infoCachedReservation + """
              |
              | Found:
              |""".trimMargin() + _existingCachedReservation)
        }
        val _columnsCachedPlate: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCachedPlate.put("plateID", TableInfo.Column("plateID", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPlate.put("plate", TableInfo.Column("plate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPlate.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPlate.put("color", TableInfo.Column("color", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPlate.put("make", TableInfo.Column("make", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPlate.put("model", TableInfo.Column("model", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPlate.put("defaultTF", TableInfo.Column("defaultTF", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedPlate: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCachedPlate: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCachedPlate: TableInfo = TableInfo("CachedPlate", _columnsCachedPlate,
            _foreignKeysCachedPlate, _indicesCachedPlate)
        val _existingCachedPlate: TableInfo = read(connection, "CachedPlate")
        if (!_infoCachedPlate.equals(_existingCachedPlate)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CachedPlate(com.solvavan.android.iparkit.Database.entity.CachedPlate).
              | Expected:
              |""".trimMargin() + _infoCachedPlate + """
              |
              | Found:
              |""".trimMargin() + _existingCachedPlate)
        }
        val _columnsCachedPaymentMethod: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCachedPaymentMethod.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPaymentMethod.put("last4", TableInfo.Column("last4", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPaymentMethod.put("brand", TableInfo.Column("brand", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPaymentMethod.put("status", TableInfo.Column("status", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPaymentMethod.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPaymentMethod.put("zip", TableInfo.Column("zip", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedPaymentMethod.put("paymentType", TableInfo.Column("paymentType", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedPaymentMethod: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCachedPaymentMethod: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCachedPaymentMethod: TableInfo = TableInfo("CachedPaymentMethod",
            _columnsCachedPaymentMethod, _foreignKeysCachedPaymentMethod,
            _indicesCachedPaymentMethod)
        val _existingCachedPaymentMethod: TableInfo = read(connection, "CachedPaymentMethod")
        if (!_infoCachedPaymentMethod.equals(_existingCachedPaymentMethod)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CachedPaymentMethod(com.solvavan.android.iparkit.Database.entity.CachedPaymentMethod).
              | Expected:
              |""".trimMargin() + _infoCachedPaymentMethod + """
              |
              | Found:
              |""".trimMargin() + _existingCachedPaymentMethod)
        }
        val _columnsCachedSubscription: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCachedSubscription.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("baseCost", TableInfo.Column("baseCost", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("timeZone", TableInfo.Column("timeZone", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("startDT", TableInfo.Column("startDT", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("endDT", TableInfo.Column("endDT", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("failedPaymentDT", TableInfo.Column("failedPaymentDT",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("address", TableInfo.Column("address", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("city", TableInfo.Column("city", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedSubscription.put("zip", TableInfo.Column("zip", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedSubscription: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCachedSubscription: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCachedSubscription: TableInfo = TableInfo("CachedSubscription",
            _columnsCachedSubscription, _foreignKeysCachedSubscription, _indicesCachedSubscription)
        val _existingCachedSubscription: TableInfo = read(connection, "CachedSubscription")
        if (!_infoCachedSubscription.equals(_existingCachedSubscription)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CachedSubscription(com.solvavan.android.iparkit.Database.entity.CachedSubscription).
              | Expected:
              |""".trimMargin() + _infoCachedSubscription + """
              |
              | Found:
              |""".trimMargin() + _existingCachedSubscription)
        }
        val _columnsCachedVehicleDetails: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCachedVehicleDetails.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedVehicleDetails.put("lastCachedDate", TableInfo.Column("lastCachedDate", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedVehicleDetails.put("makes", TableInfo.Column("makes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedVehicleDetails.put("colors", TableInfo.Column("colors", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedVehicleDetails.put("states", TableInfo.Column("states", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedVehicleDetails: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCachedVehicleDetails: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCachedVehicleDetails: TableInfo = TableInfo("CachedVehicleDetails",
            _columnsCachedVehicleDetails, _foreignKeysCachedVehicleDetails,
            _indicesCachedVehicleDetails)
        val _existingCachedVehicleDetails: TableInfo = read(connection, "CachedVehicleDetails")
        if (!_infoCachedVehicleDetails.equals(_existingCachedVehicleDetails)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CachedVehicleDetails(com.solvavan.android.iparkit.Database.entity.CachedVehicleDetails).
              | Expected:
              |""".trimMargin() + _infoCachedVehicleDetails + """
              |
              | Found:
              |""".trimMargin() + _existingCachedVehicleDetails)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExpressLocation", "ExpressPass",
        "ExpressInstruction", "CachedReservation", "CachedPlate", "CachedPaymentMethod",
        "CachedSubscription", "CachedVehicleDetails")
  }

  public override fun clearAllTables() {
    super.performClear(false, "ExpressLocation", "ExpressPass", "ExpressInstruction",
        "CachedReservation", "CachedPlate", "CachedPaymentMethod", "CachedSubscription",
        "CachedVehicleDetails")
  }

  protected override
      fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(ExpressPassDao::class
      to ExpressPassDao_Impl.getRequiredConverters(), ReservationDao::class to
      ReservationDao_Impl.getRequiredConverters(), LPRDao::class to
      LPRDao_Impl.getRequiredConverters(), PaymentMethodDao::class to
      PaymentMethodDao_Impl.getRequiredConverters(), SubscriptionDao::class to
      SubscriptionDao_Impl.getRequiredConverters(), VehicleDetailsDao::class to
      VehicleDetailsDao_Impl.getRequiredConverters())

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun expressPassDao(): ExpressPassDao = _expressPassDao.value

  public override fun reservationDao(): ReservationDao = _reservationDao.value

  public override fun lprDao(): LPRDao = _lPRDao.value

  public override fun paymentDao(): PaymentMethodDao = _paymentMethodDao.value

  public override fun subscriptionDao(): SubscriptionDao = _subscriptionDao.value

  public override fun vehicleDetailsDao(): VehicleDetailsDao = _vehicleDetailsDao.value
}
