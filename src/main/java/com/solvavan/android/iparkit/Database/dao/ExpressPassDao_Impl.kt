/*
 * Stores and reads three kinds of records in SQLite through Room: pass rows keyed by barcode,
 * location rows and instruction rows. Each public DAO method hands a short block to a Room helper
 * (createFlow, performBlocking or performSuspending), which supplies a connection. The block then
 * either runs a fixed SQL statement or calls one of three write adapters held as fields. Every
 * reader follows the same order: prepare the statement, bind any argument, look up column indices
 * by name, step through the rows, convert each column, then close the statement in a finally
 * block. Booleans are stored as 1 or 0, and the two optional pass timestamps are stored as text
 * through the one shared Converters instance.
 */
package com.solvavan.android.iparkit.Database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.solvavan.android.iparkit.Database.Converters
import com.solvavan.android.iparkit.Database.entity.ExpressInstruction
import com.solvavan.android.iparkit.Database.entity.ExpressLocation
import com.solvavan.android.iparkit.Database.entity.ExpressPass
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements ExpressPassDao over the given RoomDatabase. The database and a single Converters
 * instance are the only shared state, and the adapters below are built once per instance and
 * reused on every call.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public class ExpressPassDao_Impl(
    __db: RoomDatabase,
) : ExpressPassDao {
    /**
     * Database handle that every query and write goes through; it is a val set once in init from
     * the constructor argument.
     */
    private val db: RoomDatabase

    /**
     * One converter shared by both pass adapters and both pass readers, so timestamp text is
     * written and read by the same object.
     */
    private val converters: Converters = Converters()

    init {
        this.db = __db
    }

    /**
     * Insert adapter for location rows, used only by insertExpressLocations; insert() prepares
     * this statement once, then binds and steps it for each entity in the array.
     */
    private val __insertAdapterOfExpressLocation: EntityInsertAdapter<ExpressLocation> =
        object : EntityInsertAdapter<ExpressLocation>() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so 0 works as "no id yet" and the key
            // is left to SQLite when the column is an integer primary key; any other id is stored
            // as given. OR ABORT makes a constraint clash throw instead of replacing the existing
            // row.
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `ExpressLocation` (`id`,`locationID`,`expressPassLocations`) VALUES (nullif(?, 0),?,?)"

            // Binding is by position, so the order here must match the column list in createQuery:
            // 1 id, 2 locationID, 3 expressPassLocations.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: ExpressLocation,
            ) {
                // The Int is widened to Long for binding; a value of 0 becomes NULL through the
                // nullif in the query.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.locationID)
                statement.bindText(3, entity.expressPassLocations)
            }
        }

    /**
     * Insert adapter for instruction rows, used only by insertExpressInstruction.
     */
    private val __insertAdapterOfExpressInstruction: EntityInsertAdapter<ExpressInstruction> =
        object : EntityInsertAdapter<ExpressInstruction>() {
            // Same nullif rule as for locations: an instruction with id 0 binds NULL, while one
            // with id 7 binds 7. OR ABORT makes a constraint clash throw rather than overwrite.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `ExpressInstruction` (`id`,`barcodeText`,`title`,`instruction`,`restrictionTF`) VALUES (nullif(?, 0),?,?,?,?)"

            // Fills five placeholders in column order, with the boolean in the last slot.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: ExpressInstruction,
            ) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.barcodeText)
                statement.bindText(3, entity.title)
                statement.bindText(4, entity.instruction)
                // SQLite has no boolean type, so restrictionTF is stored as 1 for true and 0 for
                // false; getExpressInstructions turns it back with != 0.
                val tmp = if (entity.restrictionTF) 1L else 0L
                statement.bindLong(5, tmp)
            }
        }

    /**
     * Upsert for passes: the adapter first tries the plain INSERT. If that fails on a unique
     * constraint, it runs the UPDATE for that entity instead, so insertOrUpdateExpressPass
     * replaces a stored pass rather than throwing.
     */
    private val __upsertAdapterOfExpressPass: EntityUpsertAdapter<ExpressPass> =
        EntityUpsertAdapter<ExpressPass>(
            object : EntityInsertAdapter<ExpressPass>() {
                // There is no conflict clause, so a repeated barcode makes this insert fail, and
                // that failure is what sends the upsert adapter to the UPDATE branch.
                protected override fun createQuery(): String = "INSERT INTO `ExpressPass` (`barcode`,`barcodeActive`,`liteUser`,`digitalBarcodeTF`,`monthly`,`hasExpressProgram`,`parkonectDigitalEligibleTFL`,`custAccountCD`,`lockout`,`parkStartDate`,`homeLocation`,`homeLocationAddress`,`failedEntry`,`failedExit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Fills fourteen slots in the INSERT's column order: five text columns as they
                // are, seven flag columns as 1 or 0, and the two timestamps as converted text or
                // NULL.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: ExpressPass,
                ) {
                    statement.bindText(1, entity.barcode)
                    val tmp = if (entity.barcodeActive) 1L else 0L
                    statement.bindLong(2, tmp)
                    val tmp_1 = if (entity.liteUser) 1L else 0L
                    statement.bindLong(3, tmp_1)
                    val tmp_2 = if (entity.digitalBarcodeTF) 1L else 0L
                    statement.bindLong(4, tmp_2)
                    val tmp_3 = if (entity.monthly) 1L else 0L
                    statement.bindLong(5, tmp_3)
                    val tmp_4 = if (entity.hasExpressProgram) 1L else 0L
                    statement.bindLong(6, tmp_4)
                    val tmp_5 = if (entity.parkonectDigitalEligibleTFL) 1L else 0L
                    statement.bindLong(7, tmp_5)
                    statement.bindText(8, entity.custAccountCD)
                    val tmp_6 = if (entity.lockout) 1L else 0L
                    statement.bindLong(9, tmp_6)
                    statement.bindText(10, entity.parkStartDate)
                    statement.bindText(11, entity.homeLocation)
                    statement.bindText(12, entity.homeLocationAddress)
                    // The converter turns failedEntry into text. When it yields null, slot 13 is
                    // set to SQL NULL, so the readers take their isNull branch for that pass.
                    val _tmp = converters.toDateStringLocal(entity.failedEntry)
                    if (_tmp == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmp)
                    }
                    // Same handling for failedExit in slot 14.
                    val _tmp_1 = converters.toDateStringLocal(entity.failedExit)
                    if (_tmp_1 == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmp_1)
                    }
                }
            },
            object : EntityDeleteOrUpdateAdapter<ExpressPass>() {
                // Rewrites every column, including barcode with the value it already has, and
                // picks the row by barcode through the fifteenth placeholder.
                protected override fun createQuery(): String = "UPDATE `ExpressPass` SET `barcode` = ?,`barcodeActive` = ?,`liteUser` = ?,`digitalBarcodeTF` = ?,`monthly` = ?,`hasExpressProgram` = ?,`parkonectDigitalEligibleTFL` = ?,`custAccountCD` = ?,`lockout` = ?,`parkStartDate` = ?,`homeLocation` = ?,`homeLocationAddress` = ?,`failedEntry` = ?,`failedExit` = ? WHERE `barcode` = ?"

                // Slots 1 to 14 repeat the insert binding exactly; only slot 15 is new.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: ExpressPass,
                ) {
                    statement.bindText(1, entity.barcode)
                    val tmp = if (entity.barcodeActive) 1L else 0L
                    statement.bindLong(2, tmp)
                    val tmp_1 = if (entity.liteUser) 1L else 0L
                    statement.bindLong(3, tmp_1)
                    val tmp_2 = if (entity.digitalBarcodeTF) 1L else 0L
                    statement.bindLong(4, tmp_2)
                    val tmp_3 = if (entity.monthly) 1L else 0L
                    statement.bindLong(5, tmp_3)
                    val tmp_4 = if (entity.hasExpressProgram) 1L else 0L
                    statement.bindLong(6, tmp_4)
                    val tmp_5 = if (entity.parkonectDigitalEligibleTFL) 1L else 0L
                    statement.bindLong(7, tmp_5)
                    statement.bindText(8, entity.custAccountCD)
                    val tmp_6 = if (entity.lockout) 1L else 0L
                    statement.bindLong(9, tmp_6)
                    statement.bindText(10, entity.parkStartDate)
                    statement.bindText(11, entity.homeLocation)
                    statement.bindText(12, entity.homeLocationAddress)
                    val _tmp = converters.toDateStringLocal(entity.failedEntry)
                    if (_tmp == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmp)
                    }
                    val _tmp_1 = converters.toDateStringLocal(entity.failedExit)
                    if (_tmp_1 == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmp_1)
                    }
                    // Slot 15 feeds WHERE barcode = ?, so only the row whose barcode equals the
                    // entity's changes; for example, a pass with barcode "A1" rewrites just the
                    // stored "A1" row.
                    statement.bindText(15, entity.barcode)
                }
            },
        )

    /**
     * Observable list of all passes. The flow runs the query when it is collected and again each
     * time the ExpressPass table is reported changed, and it emits the whole list each time, or an
     * empty list when the table has no rows.
     */
    override fun getExpressPass(): Flow<List<ExpressPass>>
        {
            // The false argument runs the query outside a transaction; the array names the only
            // table whose changes trigger a re-run.
            return createFlow(
                db,
                false,
                arrayOf("ExpressPass"),
            ) { _connection -> getExpressPassListLambda4(this@ExpressPassDao_Impl, _connection) }
        }

    /**
     * Observable list of all instructions; it emits again after writes to ExpressInstruction, such
     * as insertExpressInstruction and deleteExpressInstructions.
     */
    override fun getExpressInstructions(): Flow<List<ExpressInstruction>>
        {
            val _sql = "SELECT * FROM ExpressInstruction"
            // The lambda prepares a new statement on each run, so every emission re-reads the
            // table from the start.
            return createFlow(db, false, arrayOf("ExpressInstruction")) { _connection ->
                val _stmt = _connection.prepare(_sql)
                // try/finally closes the prepared statement even when a column lookup or read
                // throws.
                try {
                    // Indices are looked up by name once, before the loop. The lookup throws if
                    // the result lacks a column, so a table missing any of these five columns
                    // fails the query instead of producing partial items.
                    val _columnIndexOfId =
                        getColumnIndexOrThrow(
                            _stmt,
                            "id",
                        )
                    val _columnIndexOfBarcodeText =
                        getColumnIndexOrThrow(
                            _stmt,
                            "barcodeText",
                        )
                    val _columnIndexOfTitle =
                        getColumnIndexOrThrow(
                            _stmt,
                            "title",
                        )
                    val _columnIndexOfInstruction =
                        getColumnIndexOrThrow(
                            _stmt,
                            "instruction",
                        )
                    val _columnIndexOfRestrictionTF =
                        getColumnIndexOrThrow(
                            _stmt,
                            "restrictionTF",
                        )
                    // A new list on each run, so each emission is a separate list object.
                    val _result = mutableListOf<ExpressInstruction>()
                    while (_stmt.step()) {
                        val _item: ExpressInstruction
                        val _tmpId: Int
                        // Read as Long and narrowed to Int with toInt.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpBarcodeText: String
                        _tmpBarcodeText = _stmt.getText(_columnIndexOfBarcodeText)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpInstruction: String
                        _tmpInstruction = _stmt.getText(_columnIndexOfInstruction)
                        val _tmpRestrictionTF: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfRestrictionTF).toInt()
                        // Any nonzero value counts as true, so a stored 2 reads as true and a
                        // stored 0 as false.
                        _tmpRestrictionTF = _tmp != 0
                        _item =
                            ExpressInstruction(_tmpId, _tmpBarcodeText, _tmpTitle, _tmpInstruction, _tmpRestrictionTF)
                        _result.add(_item)
                    }
                    // The last expression of the lambda is its value, so this list becomes the
                    // flow's emission.
                    _result
                } finally {
                    _stmt.close()
                }
            }
        }

    /**
     * Inserts all the given instructions in one write transaction (third argument true). If one
     * insert aborts, the exception ends the call and the earlier inserts from the same call are
     * rolled back. An empty argument list writes nothing.
     */
    override suspend fun insertExpressInstruction(vararg expressPassInstructions: ExpressInstruction) {
        // The false second argument marks the connection as a writer rather than read-only.
        return performSuspending(db, false, true) { _connection ->
            insertExpressInstructionLambda1(this@ExpressPassDao_Impl, expressPassInstructions, _connection)
        }
    }

    /**
     * Same transaction and abort behaviour as insertExpressInstruction, applied to location rows.
     */
    override suspend fun insertExpressLocations(vararg expressLocations: ExpressLocation) {
        return performSuspending(db, false, true) { _connection ->
            insertExpressLocationsLambda0(this@ExpressPassDao_Impl, expressLocations, _connection)
        }
    }

    /**
     * Upserts each pass in one write transaction: a barcode already stored is updated in place,
     * and a new one is inserted.
     */
    override suspend fun insertOrUpdateExpressPass(vararg expressPass: ExpressPass) {
        return performSuspending(db, false, true) { _connection ->
            insertOrUpdateExpressPassLambda2(this@ExpressPassDao_Impl, expressPass, _connection)
        }
    }

    /**
     * Single lookup that is not a suspend function, so the calling thread waits for the query. It
     * runs read-only (second argument true), outside a transaction, and returns null when no pass
     * has that barcode.
     */
    override fun getExpressPass(barcode: String): ExpressPass? {
        return performBlocking(db, true, false) { _connection ->
            getExpressPassLambda14(this@ExpressPassDao_Impl, barcode, _connection)
        }
    }

    /**
     * Suspending read-only fetch of every location row; an empty table gives an empty list.
     */
    override suspend fun findExpressLocations(): List<ExpressLocation> {
        return performSuspending(db, true, false) { _connection -> findExpressLocationsLambda2(_connection) }
    }

    /**
     * Empties ExpressLocation inside a write transaction; each of the three delete methods touches
     * only its own table.
     */
    override suspend fun deleteExpressLocations() {
        return performSuspending(db, false, true) { _connection -> deleteExpressLocationsLambda0(_connection) }
    }

    /**
     * Empties ExpressPass, so collectors of getExpressPass() then receive an empty list.
     */
    override suspend fun deleteExpressPass() {
        return performSuspending(db, false, true) { _connection -> deleteExpressPassLambda5(_connection) }
    }

    /**
     * Empties ExpressInstruction, so collectors of getExpressInstructions() then receive an empty
     * list.
     */
    override suspend fun deleteExpressInstructions() {
        return performSuspending(db, false, true) { _connection -> deleteExpressInstructionsLambda2(_connection) }
    }

    /**
     * Existence check by barcode that reads a single 0 or 1 value instead of building a pass.
     */
    override fun expressPassExistsTF(barcode: String): Boolean {
        return performBlocking(db, true, false) { _connection -> expressPassExistsTFLambda3(barcode, _connection) }
    }

    /**
     * These helpers take the DAO as a parameter and reach the adapters and converters through it;
     * every call site passes this instance.
     */
    private fun insertOrUpdateExpressPassLambda2(
        dao: ExpressPassDao_Impl,
        passes: Array<out ExpressPass>,
        _connection: SQLiteConnection,
    ) {
        // Goes through the array in order, choosing insert or update for each pass as described at
        // the adapter.
        dao.__upsertAdapterOfExpressPass.upsert(_connection, passes)
    }

    private fun insertExpressInstructionLambda1(
        dao: ExpressPassDao_Impl,
        instructions: Array<out ExpressInstruction>,
        _connection: SQLiteConnection,
    ) {
        // Prepares the instruction statement once, then binds and steps it for each element.
        dao.__insertAdapterOfExpressInstruction.insert(_connection, instructions)
    }

    /**
     * Location counterpart of the helper above, using the location insert adapter.
     */
    private fun insertExpressLocationsLambda0(
        dao: ExpressPassDao_Impl,
        locations: Array<out ExpressLocation>,
        _connection: SQLiteConnection,
    ) {
        dao.__insertAdapterOfExpressLocation.insert(_connection, locations)
    }

    /**
     * Reads at most one pass: only the first row is used, and null is returned when the barcode
     * matches no row.
     */
    private fun getExpressPassLambda14(
        dao: ExpressPassDao_Impl,
        barcode: String,
        _connection: SQLiteConnection,
    ): ExpressPass? {
        // The barcode is bound as a parameter and compared with =, so only an exact text match is
        // found.
        val _sql = "SELECT * FROM ExpressPass WHERE barcode = ?"
        val _stmt = _connection.prepare(_sql)
        try {
            // Placeholder indices start at 1.
            var _argIndex = 1
            _stmt.bindText(_argIndex, barcode)
            // The fourteen column indices are looked up by name because SELECT * gives no fixed
            // order in code; a missing column throws here.
            val _columnIndexOfBarcode =
                getColumnIndexOrThrow(
                    _stmt,
                    "barcode",
                )
            val _columnIndexOfBarcodeActive =
                getColumnIndexOrThrow(
                    _stmt,
                    "barcodeActive",
                )
            val _columnIndexOfLiteUser =
                getColumnIndexOrThrow(
                    _stmt,
                    "liteUser",
                )
            val _columnIndexOfDigitalBarcodeTF =
                getColumnIndexOrThrow(
                    _stmt,
                    "digitalBarcodeTF",
                )
            val _columnIndexOfMonthly =
                getColumnIndexOrThrow(
                    _stmt,
                    "monthly",
                )
            val _columnIndexOfHasExpressProgram =
                getColumnIndexOrThrow(
                    _stmt,
                    "hasExpressProgram",
                )
            val _columnIndexOfParkonectDigitalEligibleTFL =
                getColumnIndexOrThrow(
                    _stmt,
                    "parkonectDigitalEligibleTFL",
                )
            val _columnIndexOfCustAccountCD =
                getColumnIndexOrThrow(
                    _stmt,
                    "custAccountCD",
                )
            val _columnIndexOfLockout =
                getColumnIndexOrThrow(
                    _stmt,
                    "lockout",
                )
            val _columnIndexOfParkStartDate =
                getColumnIndexOrThrow(
                    _stmt,
                    "parkStartDate",
                )
            val _columnIndexOfHomeLocation =
                getColumnIndexOrThrow(
                    _stmt,
                    "homeLocation",
                )
            val _columnIndexOfHomeLocationAddress =
                getColumnIndexOrThrow(
                    _stmt,
                    "homeLocationAddress",
                )
            val _columnIndexOfFailedEntry =
                getColumnIndexOrThrow(
                    _stmt,
                    "failedEntry",
                )
            val _columnIndexOfFailedExit =
                getColumnIndexOrThrow(
                    _stmt,
                    "failedExit",
                )
            // step() returns false when no row matched, and the else branch then yields null.
            val _result: ExpressPass?
            if (_stmt.step()) {
                val _tmpBarcode: String
                _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
                val _tmpBarcodeActive: Boolean
                val _tmp: Int
                // Each flag is read as an integer and compared with 0, which reverses the 1/0
                // binding in the adapters.
                _tmp = _stmt.getLong(_columnIndexOfBarcodeActive).toInt()
                _tmpBarcodeActive = _tmp != 0
                val _tmpLiteUser: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfLiteUser).toInt()
                _tmpLiteUser = _tmp_1 != 0
                val _tmpDigitalBarcodeTF: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfDigitalBarcodeTF).toInt()
                _tmpDigitalBarcodeTF = _tmp_2 != 0
                val _tmpMonthly: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfMonthly).toInt()
                _tmpMonthly = _tmp_3 != 0
                val _tmpHasExpressProgram: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfHasExpressProgram).toInt()
                _tmpHasExpressProgram = _tmp_4 != 0
                val _tmpParkonectDigitalEligibleTFL: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfParkonectDigitalEligibleTFL).toInt()
                _tmpParkonectDigitalEligibleTFL = _tmp_5 != 0
                val _tmpCustAccountCD: String
                _tmpCustAccountCD = _stmt.getText(_columnIndexOfCustAccountCD)
                val _tmpLockout: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfLockout).toInt()
                _tmpLockout = _tmp_6 != 0
                val _tmpParkStartDate: String
                _tmpParkStartDate = _stmt.getText(_columnIndexOfParkStartDate)
                val _tmpHomeLocation: String
                _tmpHomeLocation = _stmt.getText(_columnIndexOfHomeLocation)
                val _tmpHomeLocationAddress: String
                _tmpHomeLocationAddress = _stmt.getText(_columnIndexOfHomeLocationAddress)
                // isNull is checked before reading. A NULL column passes null to the converter,
                // and otherwise the stored text is converted, so both timestamps go through the
                // same Converters used on write.
                val _tmpFailedEntry: LocalDateTime?
                val _tmp_7: String?
                if (_stmt.isNull(_columnIndexOfFailedEntry)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getText(_columnIndexOfFailedEntry)
                }
                _tmpFailedEntry = dao.converters.toDateLocal(_tmp_7)
                val _tmpFailedExit: LocalDateTime?
                val _tmp_8: String?
                if (_stmt.isNull(_columnIndexOfFailedExit)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getText(_columnIndexOfFailedExit)
                }
                _tmpFailedExit = dao.converters.toDateLocal(_tmp_8)
                // Constructor arguments are positional, so their order must match the ExpressPass
                // constructor's parameter order.
                _result =
                    ExpressPass(
                        _tmpBarcode,
                        _tmpBarcodeActive,
                        _tmpLiteUser,
                        _tmpDigitalBarcodeTF,
                        _tmpMonthly,
                        _tmpHasExpressProgram,
                        _tmpParkonectDigitalEligibleTFL,
                        _tmpCustAccountCD,
                        _tmpLockout,
                        _tmpParkStartDate,
                        _tmpHomeLocation,
                        _tmpHomeLocationAddress,
                        _tmpFailedEntry,
                        _tmpFailedExit,
                    )
            } else {
                _result = null
            }
            // Returned from inside try; the finally block still closes the statement.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Checks for a pass with this barcode without reading its columns.
     */
    private fun expressPassExistsTFLambda3(
        barcode: String,
        _connection: SQLiteConnection,
    ): Boolean {
        // EXISTS yields one row holding 1 when a match exists and 0 otherwise, so the answer is
        // read from column 0.
        val _sql = "SELECT EXISTS(SELECT 1 FROM ExpressPass where barcode = ?)"
        val _stmt = _connection.prepare(_sql)
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, barcode)
            val _result: Boolean
            if (_stmt.step()) {
                val _tmp: Int
                // For example, a stored barcode gives 1 and the method returns true; an unknown
                // one gives 0 and false.
                _tmp = _stmt.getLong(0).toInt()
                _result = _tmp != 0
            } else {
                _result = false
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Body of the getExpressPass() flow. It reads every pass row with the same column handling as
     * the single-barcode lookup, but loops over all rows.
     */
    private fun getExpressPassListLambda4(
        dao: ExpressPassDao_Impl,
        _connection: SQLiteConnection,
    ): List<ExpressPass> {
        val _sql = "SELECT * FROM ExpressPass"
        val _stmt = _connection.prepare(_sql)
        try {
            val _columnIndexOfBarcode =
                getColumnIndexOrThrow(
                    _stmt,
                    "barcode",
                )
            val _columnIndexOfBarcodeActive =
                getColumnIndexOrThrow(
                    _stmt,
                    "barcodeActive",
                )
            val _columnIndexOfLiteUser =
                getColumnIndexOrThrow(
                    _stmt,
                    "liteUser",
                )
            val _columnIndexOfDigitalBarcodeTF =
                getColumnIndexOrThrow(
                    _stmt,
                    "digitalBarcodeTF",
                )
            val _columnIndexOfMonthly =
                getColumnIndexOrThrow(
                    _stmt,
                    "monthly",
                )
            val _columnIndexOfHasExpressProgram =
                getColumnIndexOrThrow(
                    _stmt,
                    "hasExpressProgram",
                )
            val _columnIndexOfParkonectDigitalEligibleTFL =
                getColumnIndexOrThrow(
                    _stmt,
                    "parkonectDigitalEligibleTFL",
                )
            val _columnIndexOfCustAccountCD =
                getColumnIndexOrThrow(
                    _stmt,
                    "custAccountCD",
                )
            val _columnIndexOfLockout =
                getColumnIndexOrThrow(
                    _stmt,
                    "lockout",
                )
            val _columnIndexOfParkStartDate =
                getColumnIndexOrThrow(
                    _stmt,
                    "parkStartDate",
                )
            val _columnIndexOfHomeLocation =
                getColumnIndexOrThrow(
                    _stmt,
                    "homeLocation",
                )
            val _columnIndexOfHomeLocationAddress =
                getColumnIndexOrThrow(
                    _stmt,
                    "homeLocationAddress",
                )
            val _columnIndexOfFailedEntry =
                getColumnIndexOrThrow(
                    _stmt,
                    "failedEntry",
                )
            val _columnIndexOfFailedExit =
                getColumnIndexOrThrow(
                    _stmt,
                    "failedExit",
                )
            // A new list per run, so each flow emission is its own list.
            val _result = mutableListOf<ExpressPass>()
            // Loops until step() returns false; no rows gives an empty list.
            while (_stmt.step()) {
                val _item: ExpressPass
                val _tmpBarcode: String
                _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
                val _tmpBarcodeActive: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfBarcodeActive).toInt()
                _tmpBarcodeActive = _tmp != 0
                val _tmpLiteUser: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfLiteUser).toInt()
                _tmpLiteUser = _tmp_1 != 0
                val _tmpDigitalBarcodeTF: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfDigitalBarcodeTF).toInt()
                _tmpDigitalBarcodeTF = _tmp_2 != 0
                val _tmpMonthly: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfMonthly).toInt()
                _tmpMonthly = _tmp_3 != 0
                val _tmpHasExpressProgram: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfHasExpressProgram).toInt()
                _tmpHasExpressProgram = _tmp_4 != 0
                val _tmpParkonectDigitalEligibleTFL: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfParkonectDigitalEligibleTFL).toInt()
                _tmpParkonectDigitalEligibleTFL = _tmp_5 != 0
                val _tmpCustAccountCD: String
                _tmpCustAccountCD = _stmt.getText(_columnIndexOfCustAccountCD)
                val _tmpLockout: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfLockout).toInt()
                _tmpLockout = _tmp_6 != 0
                val _tmpParkStartDate: String
                _tmpParkStartDate = _stmt.getText(_columnIndexOfParkStartDate)
                val _tmpHomeLocation: String
                _tmpHomeLocation = _stmt.getText(_columnIndexOfHomeLocation)
                val _tmpHomeLocationAddress: String
                _tmpHomeLocationAddress = _stmt.getText(_columnIndexOfHomeLocationAddress)
                val _tmpFailedEntry: LocalDateTime?
                val _tmp_7: String?
                if (_stmt.isNull(_columnIndexOfFailedEntry)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getText(_columnIndexOfFailedEntry)
                }
                // Same null check and conversion as the single lookup, applied to each row.
                _tmpFailedEntry = dao.converters.toDateLocal(_tmp_7)
                val _tmpFailedExit: LocalDateTime?
                val _tmp_8: String?
                if (_stmt.isNull(_columnIndexOfFailedExit)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getText(_columnIndexOfFailedExit)
                }
                _tmpFailedExit = dao.converters.toDateLocal(_tmp_8)
                _item =
                    ExpressPass(
                        _tmpBarcode,
                        _tmpBarcodeActive,
                        _tmpLiteUser,
                        _tmpDigitalBarcodeTF,
                        _tmpMonthly,
                        _tmpHasExpressProgram,
                        _tmpParkonectDigitalEligibleTFL,
                        _tmpCustAccountCD,
                        _tmpLockout,
                        _tmpParkStartDate,
                        _tmpHomeLocation,
                        _tmpHomeLocationAddress,
                        _tmpFailedEntry,
                        _tmpFailedExit,
                    )
                _result.add(_item)
            }
            // Returned inside try; the statement is still closed by finally.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads every location row into a new list. Each row gives an id narrowed to Int and two text
     * columns.
     */
    private fun findExpressLocationsLambda2(_connection: SQLiteConnection): List<ExpressLocation> {
        val _sql = "SELECT * FROM ExpressLocation"
        val _stmt = _connection.prepare(_sql)
        try {
            val _columnIndexOfId =
                getColumnIndexOrThrow(
                    _stmt,
                    "id",
                )
            val _columnIndexOfLocationID =
                getColumnIndexOrThrow(
                    _stmt,
                    "locationID",
                )
            val _columnIndexOfExpressPassLocations =
                getColumnIndexOrThrow(
                    _stmt,
                    "expressPassLocations",
                )
            val _result = mutableListOf<ExpressLocation>()
            while (_stmt.step()) {
                val _item: ExpressLocation
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpLocationID: String
                _tmpLocationID = _stmt.getText(_columnIndexOfLocationID)
                val _tmpExpressPassLocations: String
                _tmpExpressPassLocations = _stmt.getText(_columnIndexOfExpressPassLocations)
                // Arguments in constructor order: id, locationID, expressPassLocations.
                _item = ExpressLocation(_tmpId, _tmpLocationID, _tmpExpressPassLocations)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * A DELETE with no WHERE clause removes every row in ExpressLocation.
     */
    private fun deleteExpressLocationsLambda0(_connection: SQLiteConnection) {
        val _sql = "DELETE FROM ExpressLocation"
        val _stmt = _connection.prepare(_sql)
        try {
            // A single step runs the DELETE; it returns no rows, so the Boolean from step() is not
            // needed.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes every instruction row with the same prepare, step and close order.
     */
    private fun deleteExpressInstructionsLambda2(_connection: SQLiteConnection) {
        val _sql = "DELETE FROM ExpressInstruction"
        val _stmt = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes every pass row with the same prepare, step and close order.
     */
    private fun deleteExpressPassLambda5(_connection: SQLiteConnection) {
        val _sql = "DELETE FROM ExpressPass"
        val _stmt = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Companion that reports which converters this DAO needs from the database.
     */
    public companion object {
        /**
         * Returns an empty list because this class creates its own Converters field rather than
         * asking the database for one.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
